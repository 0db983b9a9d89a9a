/*
 * Stand-in for the app's REST backend: the envelope every answer has,
 * {"HEAD":{"error_code":"0","error_desc":"success"},"BODY":...}, the keys HeaderModel reads (and
 * SearchMainViewmodel); an error answer carries a BODY only where the app reads one.
 */
package com.synerex.healthmate.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class Reply {
    private final String code;
    private final String desc;
    private final Object body;
    /** A file's bytes and type, sent as they are in place of the envelope. */
    byte[] file;
    String fileType;
    /** The HTTP status the answer is sent with. */
    int status = 200;

    private Reply(String code, String desc, Object body) {
        this.code = code;
        this.desc = desc;
        this.body = body;
    }

    public static Reply ok(Object body) {
        return new Reply("0", "success", body);
    }

    public static Reply ok() {
        return ok(new JsonObject());
    }

    public static Reply error(String code, String desc) {
        return new Reply(code, desc, null);
    }

    public static Reply error(String code, String desc, Object body) {
        return new Reply(code, desc, body);
    }

    /** A file (e.g. a PDF the app downloads), not an envelope. */
    public static Reply file(byte[] bytes, String type) {
        Reply reply = ok();
        reply.file = bytes;
        reply.fileType = type;
        return reply;
    }

    /** This answer sent with another HTTP status, e.g. 404 for a file not made yet. */
    public Reply withStatus(int status) {
        this.status = status;
        return this;
    }

    /** The answer to a request whose Authorization names no session. */
    public static Reply unauthorized() {
        return error("1", "unauthorized");
    }

    JsonObject envelope(Gson gson) {
        JsonObject head = new JsonObject();
        head.addProperty("error_code", code);
        head.addProperty("error_desc", desc);
        JsonObject envelope = new JsonObject();
        envelope.add("HEAD", head);
        if (body != null) envelope.add("BODY", gson.toJsonTree(body));
        return envelope;
    }
}
