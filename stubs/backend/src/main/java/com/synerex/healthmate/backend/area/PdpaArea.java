/*
 * Stand-in for the app's REST backend: the PDPA consent documents of the seed ("pdpa_versions").
 * GET /account/list_version_pdpa lists every version, with active_pdpa 1 and date_approve once the
 * account approved it; POST /account/approve_pdpa (form pdpa_version) keeps the approval in the
 * Store table "pdpa_approvals", which GET /account/check_pdpa (AccountArea) reads back.
 * Each version's file is served as a one-page PDF naming its version, under
 * /files/pdf/pdpa/<files>, the path the app's pdpaPdf setting points at; so is each of the seed's
 * "documents" (terms of service, privacy policy, user manual), under /files/pdf/<files>, where the
 * app's agreement, privacy and manual settings point.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class PdpaArea implements Area {
    public static final String PDF_PATH = "/files/pdf/pdpa/";
    /** The backend's times, as the app parses them. */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private final Store.Table approvals = Store.table("pdpa_approvals");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/account/list_version_pdpa", this::listVersions);
        backend.route("POST", "/account/approve_pdpa", this::approve);
        for (JsonElement version : Seed.array("pdpa_versions")) {
            JsonObject row = version.getAsJsonObject();
            byte[] pdf = pdf("Personal data protection policy v." + text(row, "version_pdpa"));
            backend.route("GET", PDF_PATH + text(row, "files"), call -> Reply.file(pdf, "application/pdf"));
        }
        for (JsonElement document : Seed.array("documents")) {
            JsonObject row = document.getAsJsonObject();
            byte[] pdf = pdf(text(row, "title"));
            backend.route("GET", "/files/pdf/" + text(row, "files"), call -> Reply.file(pdf, "application/pdf"));
        }
    }

    private Reply listVersions(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray list = new JsonArray();
        for (JsonElement version : Seed.array("pdpa_versions")) {
            JsonObject row = version.getAsJsonObject();
            JsonObject approval = approval(number(account, "account_id"), number(row, "version"));
            row.addProperty("active_pdpa", approval == null ? 0 : 1);
            if (approval != null) row.addProperty("date_approve", text(approval, "date_approve"));
            list.add(row);
        }
        return Reply.ok(list);
    }

    private Reply approve(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int version = call.intParam("pdpa_version", -1);
        if (Seed.rows("pdpa_versions", "version", version).isEmpty()) return Reply.error("2", "no PDPA version " + version);
        int accountId = number(account, "account_id");
        if (approval(accountId, version) == null) {
            JsonObject row = new JsonObject();
            row.addProperty("account_id", accountId);
            row.addProperty("version", version);
            row.addProperty("date_approve", now());
            approvals.insert("id", row);
        }
        return Reply.ok();
    }

    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME);
    }

    private JsonObject approval(int accountId, int version) {
        return approvals.first(row -> number(row, "account_id") == accountId && number(row, "version") == version);
    }

    /** A one-page A4 PDF that shows the text. */
    static byte[] pdf(String text) {
        String shown = text.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String content = "BT /F1 14 Tf 72 770 Td (" + shown + ") Tj ET";
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>");
        objects.add("<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format("%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
