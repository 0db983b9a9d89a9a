/*
 * Stand-in for the app's REST backend: the pharmacy endpoints (IServicePharmacy).
 * Pharmacies and e-prescriptions come from the seed (stubs/backend/seed/pharmacy.json), and
 * e-prescriptions also from the consultants who issue them (Store table e_prescriptions,
 * TelemedicineArea.consultantPrescribes); an account sees those whose patient_phone is its phone
 * number. GET pharmacy_online/pharmacy/list answers the pharmacies nearest the user's position
 * first, 15 a page; .../pharmacy/detail one pharmacy with its services (consultant_function 1 Q&A,
 * 2 voice, 3 video, 5 chat) and opening hours. POST .../pharmacy/request (a multipart form) keeps
 * the order with its items (files_dec, or the medicines of the e-prescription it names) and each
 * of its photos (files_pharmacy) in the table pharmacy_orders. prescription/list, details,
 * create_document and download_document serve the e-prescriptions; a document downloads (as a PDF made from the
 * prescription) once the seed names its file or create_document made it, else 404. The request
 * for an e-prescription (prescription/request_prescription) is TelemedicineArea's.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class PharmacyArea implements Area {
    private static final int PAGE = 15;
    private static final String[] DETAIL = {"id", "account_id", "name_company", "name_advisor", "detail_company", "picture",
            "lat", "lng", "status_online", "active", "rating", "tele_flag", "src_home_no", "district_src", "district_id_src",
            "city_src", "city_id_src", "province_src", "province_id_src", "zipcode_src"};
    private static final String[] LISTED = {"id", "account_id", "name_company", "detail_company", "picture", "lat", "lng",
            "status_online", "support_fast_delivery", "fast_delivery_distance"};
    private static final String[] PRESCRIPTION = {"id", "symptom", "date_time", "user_name", "user_image", "advisor_name",
            "advisor_image", "advisor_signature_image", "file_prescription"};
    private final Store.Table orders = Store.table("pharmacy_orders");
    private final Store.Table documents = Store.table("prescription_documents");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/pharmacy_online/pharmacy/list", this::list);
        backend.route("GET", "/pharmacy_online/prescription/pharmacy/detail", this::detail);
        backend.route("POST", "/pharmacy_online/prescription/pharmacy/request", this::order);
        backend.route("GET", "/pharmacy_online/prescription/list", this::prescriptions);
        backend.route("GET", "/pharmacy_online/prescription/details", this::prescriptionDetail);
        backend.route("GET", "/pharmacy_online/prescription/create_document", this::createDocument);
        backend.route("GET", "/pharmacy_online/prescription/download_document", this::downloadDocument);
    }

    private Reply list(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        double lat, lng;
        try {
            lat = Double.parseDouble(call.param("user_lat"));
            lng = Double.parseDouble(call.param("user_lng"));
        } catch (RuntimeException e) {
            return Reply.error("5", "user_lat and user_lng must be numbers");
        }
        List<JsonObject> pharmacies = new ArrayList<>();
        for (JsonElement row : Seed.array("pharmacies")) pharmacies.add(row.getAsJsonObject());
        pharmacies.sort(Comparator.comparingDouble(p -> km(lat, lng, p)));
        int from = Math.max(0, call.intParam("page", 0)) * PAGE;
        JsonArray body = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, pharmacies.size()); i++) {
            JsonObject pharmacy = pharmacies.get(i);
            JsonObject row = pick(pharmacy, LISTED);
            JsonObject types = new JsonObject();
            types.add("chat", service(pharmacy, 1));
            types.add("voice", service(pharmacy, 2));
            types.add("video", service(pharmacy, 3));
            types.add("realtimechat", service(pharmacy, 5));
            row.add("type_consult", types);
            body.add(row);
        }
        return Reply.ok(body);
    }

    private Reply detail(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject pharmacy = pharmacy(call.intParam("company_id", -1));
        if (pharmacy == null) return Reply.error("2", "no such pharmacy").withStatus(404);
        JsonArray contacts = new JsonArray();
        for (JsonElement element : pharmacy.getAsJsonArray("contacts")) {
            JsonObject contact = element.getAsJsonObject().deepCopy();
            contact.addProperty("id", number(pharmacy, "id") * 10 + number(contact, "consultant_function"));
            contact.addProperty("account_id", number(pharmacy, "account_id"));
            contacts.add(contact);
        }
        JsonArray schedule = new JsonArray();
        int id = 0;
        for (JsonElement element : pharmacy.getAsJsonArray("schedule")) {
            JsonObject time = element.getAsJsonObject().deepCopy();
            time.addProperty("id", String.valueOf(++id));
            schedule.add(time);
        }
        JsonObject body = new JsonObject();
        body.add("detail_pharmacy", pick(pharmacy, DETAIL));
        body.add("contact_pharmacy", contacts);
        body.add("schedule", schedule);
        body.add("company_certificate", new JsonArray());
        return Reply.ok(body);
    }

    /** An order for a pharmacy, sent as a multipart form (PharmacyStorePresenter, PrescripOrderPresenter). */
    private Reply order(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        Map<String, List<Part>> form = parts(call.bytes);
        int companyId = toInt(value(form, "company_id"));
        if (pharmacy(companyId) == null) return Reply.error("2", "no such pharmacy");
        int addressInvoiceId = toInt(value(form, "address_invoice_id"));
        if (addressInvoiceId <= 0) return Reply.error("5", "address_invoice_id missing");
        String prescriptionId = value(form, "id_prescription_ref");
        JsonArray items;
        if (!prescriptionId.isEmpty()) {
            JsonObject prescription = prescription(account, prescriptionId);
            if (prescription == null) return Reply.error("2", "no such prescription");
            items = prescription.getAsJsonArray("medicines");
        } else {
            String filesDec = value(form, "files_dec");
            JsonElement parsed = filesDec.isEmpty() ? null : JsonParser.parseString(filesDec);
            items = parsed != null && parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
        }
        JsonObject row = new JsonObject();
        row.addProperty("account_id", number(account, "account_id"));
        row.addProperty("company_id", companyId);
        row.addProperty("address_invoice_id", addressInvoiceId);
        row.addProperty("id_prescription_ref", prescriptionId);
        row.addProperty("sub_system_code", value(form, "sub_system_code"));
        row.addProperty("sub_system_reference_id", value(form, "sub_system_reference_id"));
        row.addProperty("upload_file", toInt(value(form, "upload_file")));
        row.add("items", items);
        JsonArray photos = new JsonArray();
        for (Part photo : form.getOrDefault("files_pharmacy", List.of())) {
            if (photo.data.length == 0) continue;
            JsonObject kept = new JsonObject();
            kept.addProperty("photo_name", photo.fileName);
            kept.addProperty("photo", Base64.getEncoder().encodeToString(photo.data));
            photos.add(kept);
        }
        row.add("photos", photos);
        row.addProperty("status", "REQUEST");
        row.addProperty("date_time", FlashArea.PLACED.format(Instant.now()));
        JsonObject body = new JsonObject();
        body.addProperty("order_id", number(orders.insert("order_id", row), "order_id"));
        return Reply.ok(body);
    }

    private Reply prescriptions(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        List<JsonObject> mine = mine(account);
        mine.sort(Comparator.comparing((JsonObject p) -> text(p, "date_time")).reversed());
        int from = Math.max(0, call.intParam("page", 0)) * PAGE;
        JsonArray body = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE, mine.size()); i++) body.add(pick(mine.get(i), PRESCRIPTION));
        return Reply.ok(body);
    }

    private Reply prescriptionDetail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject prescription = prescription(account, call.param("prescription_id"));
        if (prescription == null) return Reply.error("2", "no such prescription").withStatus(404);
        JsonObject shown = pick(prescription, PRESCRIPTION);
        shown.add("medicines", prescription.get("medicines"));
        JsonObject body = new JsonObject();
        body.add("prescription", shown);
        return Reply.ok(body);
    }

    private Reply createDocument(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject prescription = prescription(account, call.param("prescription_id"));
        if (prescription == null) return Reply.error("2", "no such prescription");
        String file = documentOf(prescription);
        if (file.isEmpty()) {
            file = text(prescription, "id") + ".pdf";
            JsonObject row = new JsonObject();
            row.addProperty("prescription_id", text(prescription, "id"));
            row.addProperty("file_prescription", file);
            documents.insert("document_id", row);
        }
        JsonObject body = new JsonObject();
        body.addProperty("file_prescription", file);
        return Reply.ok(body);
    }

    private Reply downloadDocument(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized().withStatus(401);
        JsonObject prescription = prescription(account, call.param("prescription_id"));
        if (prescription == null) return Reply.error("2", "no such prescription").withStatus(404);
        if (documentOf(prescription).isEmpty()) return Reply.error("3", "the document is not made yet").withStatus(404);
        return Reply.file(pdf(prescription), "application/pdf");
    }

    /** The file of the prescription's document: named by the seed or made by create_document; "" if none. */
    private String documentOf(JsonObject prescription) {
        if (!text(prescription, "file_prescription").isEmpty()) return text(prescription, "file_prescription");
        String id = text(prescription, "id");
        JsonObject made = documents.first(row -> id.equals(text(row, "prescription_id")));
        return made == null ? "" : text(made, "file_prescription");
    }

    private static JsonObject pharmacy(int companyId) {
        List<JsonObject> rows = Seed.rows("pharmacies", "id", companyId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> mine(JsonObject account) {
        String phone = text(account, "phone_no");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : Seed.array("e_prescriptions")) {
            if (phone.equals(text(row.getAsJsonObject(), "patient_phone"))) found.add(row.getAsJsonObject());
        }
        found.addAll(Store.table("e_prescriptions").where(row -> phone.equals(text(row, "patient_phone"))));
        return found;
    }

    private static JsonObject prescription(JsonObject account, String id) {
        for (JsonObject row : mine(account)) if (text(row, "id").equals(id)) return row;
        return null;
    }

    /** A service of the pharmacy as the list shows it: {price, state}; closed when it has none. */
    private static JsonObject service(JsonObject pharmacy, int function) {
        JsonObject service = new JsonObject();
        service.addProperty("price", 0);
        service.addProperty("state", 0);
        for (JsonElement contact : pharmacy.getAsJsonArray("contacts")) {
            JsonObject row = contact.getAsJsonObject();
            if (number(row, "consultant_function") != function) continue;
            service.addProperty("price", number(row, "price"));
            service.addProperty("state", number(row, "state"));
        }
        return service;
    }

    /** The great-circle distance in km from the user's position to the pharmacy. */
    private static double km(double lat, double lng, JsonObject pharmacy) {
        double lat2 = Double.parseDouble(text(pharmacy, "lat"));
        double lng2 = Double.parseDouble(text(pharmacy, "lng"));
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject pick(JsonObject from, String[] keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) if (from.has(key)) row.add(key, from.get(key));
        return row;
    }

    private static String value(Map<String, List<Part>> form, String name) {
        List<Part> part = form.get(name);
        return part == null ? "" : new String(part.get(0).data, StandardCharsets.UTF_8);
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** One field of a multipart form: its file name (for a file) and its bytes. */
    private static final class Part {
        String fileName;
        byte[] data;
    }

    /** The fields of a multipart/form-data body, whose first line is "--" and the boundary; a name may come more than once. */
    private static Map<String, List<Part>> parts(byte[] body) {
        Map<String, List<Part>> parts = new HashMap<>();
        int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (lineEnd < 2) return parts;
        byte[] delimiter = ("\r\n" + new String(body, 0, lineEnd, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = lineEnd + 2;
        while (true) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, delimiter, start);
            if (headersEnd < 0 || end < 0 || headersEnd > end) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                Part part = new Part();
                part.fileName = attribute(headers, "filename");
                part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
                parts.computeIfAbsent(name, n -> new ArrayList<>()).add(part);
            }
            start = end + delimiter.length + 2;
            if (start > body.length) break;
        }
        return parts;
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int from = at + key.length() + 3;
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) if (data[i + j] != target[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A one-page PDF of the prescription: who wrote it, for what, and each medicine with its use. */
    private static byte[] pdf(JsonObject prescription) {
        List<String> lines = new ArrayList<>();
        lines.add("E-prescription " + text(prescription, "id"));
        lines.add("Patient: " + text(prescription, "user_name"));
        lines.add("Prescribed by: " + text(prescription, "advisor_name") + ", " + text(prescription, "date_time"));
        lines.add("Symptom: " + text(prescription, "symptom"));
        for (JsonElement element : prescription.getAsJsonArray("medicines")) {
            JsonObject medicine = element.getAsJsonObject();
            StringBuilder use = new StringBuilder();
            for (JsonElement u : medicine.getAsJsonArray("medicine_utilizations")) {
                use.append(use.length() == 0 ? "" : ", ").append(text(u.getAsJsonObject(), "medicine_utilization"));
            }
            lines.add(text(medicine, "medicine_name") + " x" + number(medicine, "quantity") + " " + text(medicine, "medicine_scale_type") + ": " + use);
        }
        StringBuilder content = new StringBuilder("BT /F1 12 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            content.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            write(out, (i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n");
        }
        int xrefAt = out.size();
        write(out, xref + "trailer\n<< /Size " + (objects.length + 1) + " /Root 1 0 R >>\nstartxref\n" + xrefAt + "\n%%EOF\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
