/*
 * Stand-in for the app's REST backend: one request as an endpoint reads it: query values, form
 * fields, a JSON body, and the account behind its "Authorization: Bearer <token>" header.
 */
package com.synerex.healthmate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Call {
    public final String method;
    public final String path;
    public final String body;
    /** The body as sent, e.g. a multipart form with a photo. */
    public final byte[] bytes;
    private final Map<String, String> query;
    private final Map<String, String> form;
    private final String authorization;

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        query = decode(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        body = new String(bytes, StandardCharsets.UTF_8);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        form = type != null && type.startsWith("application/x-www-form-urlencoded")
                ? decode(body) : new HashMap<>();
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
    }

    private static Map<String, String> decode(String text) {
        Map<String, String> values = new HashMap<>();
        if (text == null || text.isEmpty()) return values;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    /** A query value or, failing that, a form field; null when the request has neither. */
    public String param(String name) {
        return query.containsKey(name) ? query.get(name) : form.get(name);
    }

    public int intParam(String name, int fallback) {
        String value = param(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The body as JSON (the app sends e.g. {"data":{...}}); an empty object when there is none. */
    public JsonObject json() {
        JsonElement parsed = body.isEmpty() ? null : JsonParser.parseString(body);
        return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    /** The token after "Bearer ", or "" when the request has none. */
    public String token() {
        if (authorization == null) return "";
        return authorization.startsWith("Bearer ") ? authorization.substring(7).trim() : authorization.trim();
    }

    /** The session row of the Bearer token, or null. */
    public JsonObject session() {
        String token = token();
        if (token.isEmpty()) return null;
        return Store.table("sessions").first(row -> token.equals(Store.text(row, "token")));
    }

    /** The account of the Bearer token's session, or null when it names no account. */
    public JsonObject account() {
        JsonObject session = session();
        if (session == null) return null;
        int id = Store.number(session, "account_id");
        return Store.table("accounts").first(row -> Store.number(row, "account_id") == id);
    }
}
