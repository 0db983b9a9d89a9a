// Stand-in for Twilio Conversations (com.twilio.conversations): the conversation service the
// access token names. Conversations and their messages live there (in this project, the backend
// stand-in, which writes there what the app sends through its own API); the client keeps a copy
// in memory and asks the service over HTTP, on the main thread, for what changed.
package com.twilio.conversations;

import android.util.Base64;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

final class Service {
    final String identity;
    private final String url;

    private Service(String identity, String url) {
        this.identity = identity;
        this.url = url;
    }

    /**
     * The token's middle part is Base64 JSON with "identity" and "service" (the service's URL); a
     * token of another shape is taken as the identity itself, with no service behind it.
     */
    static Service fromToken(String token) {
        try {
            String[] parts = token.split("\\.");
            JSONObject payload = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            return new Service(payload.getString("identity"), payload.optString("service", null));
        } catch (Exception e) {
            return new Service(token, null);
        }
    }

    boolean connected() {
        return url != null;
    }

    /** The BODY of the service's answer; an IOException when it failed or refused. */
    JSONObject call(String method, String path, String... form) throws IOException {
        StringBuilder query = new StringBuilder("identity=" + URLEncoder.encode(identity, "UTF-8"));
        for (int i = 0; i + 1 < form.length; i += 2) {
            query.append('&').append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        boolean get = "GET".equals(method);
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path + (get ? "?" + query : "")).openConnection();
        connection.setRequestMethod(method);
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(query.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            JSONObject answer = new JSONObject(bytes.toString("UTF-8"));
            JSONObject head = answer.getJSONObject("HEAD");
            if (!"0".equals(head.optString("error_code"))) throw new IOException(head.optString("error_desc"));
            return answer.optJSONObject("BODY") != null ? answer.getJSONObject("BODY") : new JSONObject();
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }
}
