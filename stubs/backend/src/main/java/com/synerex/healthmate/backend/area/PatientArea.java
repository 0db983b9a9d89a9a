/*
 * Stand-in for the app's REST backend: an account's patients (family members) and the relation,
 * disease and sex lists of the seed (a sex's id is its position in its list, as the app selects
 * it). PUT /patient/register_patient and PUT /patient/update take the
 * app's {"data":{...}} JSON; GET /patient/get_all_patient lists what was written, with the names
 * of the relation, disease, sex and place it names; DELETE /patient/delete removes one (and its
 * medicines). The app sends the birthday with a Buddhist year ("d-M-yyyy"); it is kept and listed
 * as "dd-MM-yyyy" in the Gregorian year, as the app reads it. A patient's picture is served at
 * PICTURE_PATH<pic_path>, the app's patientProfilePathImage.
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

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class PatientArea implements Area {
    private static final String[] TEXTS = {"name", "surename", "citizenID", "remark", "tel", "home_no", "lat", "lng", "village"};
    private static final String[] NUMBERS = {"member_type", "sex", "disease", "weight", "height", "province", "district", "city"};
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    public static final String PICTURE_PATH = "/image/patient/profile/";
    private final Store.Table patients = Store.table("patients");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/relation/get_relation", call -> Reply.ok(data(Seed.array("relations"))));
        backend.route("GET", "/disease/get_disease", call -> Reply.ok(data(Seed.array("diseases"))));
        backend.route("GET", "/sex/get_sex", call -> Reply.ok(data(Seed.array("sexes"))));
        backend.route("GET", "/patient/get_all_patient", this::list);
        backend.route("PUT", "/patient/register_patient", this::registerPatient);
        backend.route("PUT", "/patient/update", this::update);
        backend.route("DELETE", "/patient/delete", this::delete);
        backend.route("GET", PICTURE_PATH, call -> {
            String name = call.path.substring(PICTURE_PATH.length());
            JsonObject patient = patients.first(row -> name.equals(text(row, "pic_path")));
            return AccountArea.picture(patient == null ? "" : text(patient, "picture"));
        });
    }

    /** The account's patient with this id, or null. */
    static JsonObject patientOf(JsonObject account, int patientId) {
        int accountId = number(account, "account_id");
        return Store.table("patients").first(row ->
                number(row, "patient_id") == patientId && number(row, "account_id") == accountId);
    }

    private Reply list(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray rows = new JsonArray();
        for (JsonObject row : patients.where(row -> number(row, "account_id") == number(account, "account_id"))) {
            rows.add(view(row));
        }
        return Reply.ok(data(rows));
    }

    private Reply registerPatient(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = sentData(call);
        if (text(sent, "name").isEmpty() || text(sent, "surename").isEmpty()) return Reply.error("2", "name and surename are required");
        JsonObject row = new JsonObject();
        row.addProperty("account_id", number(account, "account_id"));
        copy(sent, row);
        int id = number(patients.insert("patient_id", row), "patient_id");
        if (!text(sent, "picture").isEmpty()) row.addProperty("pic_path", "patient_" + id + ".jpg");
        JsonObject body = new JsonObject();
        body.addProperty("patient_id", id);
        return Reply.ok(body);
    }

    private Reply update(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = sentData(call);
        JsonObject row = patientOf(account, number(sent, "patient_id"));
        if (row == null) return Reply.error("3", "no such patient");
        copy(sent, row);
        if (!text(sent, "picture").isEmpty()) row.addProperty("pic_path", "patient_" + number(row, "patient_id") + ".jpg");
        return Reply.ok();
    }

    private Reply delete(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = call.intParam("patient_id", -1);
        if (patientOf(account, id) == null) return Reply.error("3", "no such patient");
        patients.removeWhere(row -> number(row, "patient_id") == id);
        Store.table("medicines").removeWhere(row -> number(row, "patient_id") == id);
        return Reply.ok();
    }

    private static void copy(JsonObject sent, JsonObject row) {
        for (String key : TEXTS) {
            if (sent.has(key)) row.addProperty(key, text(sent, key));
        }
        for (String key : NUMBERS) {
            if (sent.has(key)) row.addProperty(key, numberOf(text(sent, key)));
        }
        if (sent.has("picture")) row.addProperty("picture", text(sent, "picture"));
        if (sent.has("birthday")) {
            LocalDate birthday = day(text(sent, "birthday"));
            row.addProperty("birthday", birthday == null ? "" : birthday.format(DAY));
        }
    }

    /** A patient as GET /patient/get_all_patient lists it (ListPatientInfoModel). */
    static JsonObject view(JsonObject row) {
        JsonObject out = new JsonObject();
        out.addProperty("patient_id", number(row, "patient_id"));
        for (String key : TEXTS) out.addProperty(key, text(row, key));
        out.addProperty("pic_path", text(row, "pic_path"));
        out.addProperty("weight", number(row, "weight"));
        out.addProperty("height", number(row, "height"));
        String birthday = text(row, "birthday");
        if (!birthday.isEmpty()) out.addProperty("birthday", birthday); // none: null, as the app reads it
        LocalDate born = birthday.isEmpty() ? null : LocalDate.parse(birthday, DAY);
        out.addProperty("age", born == null ? 0 : Period.between(born, LocalDate.now()).getYears());
        int member = number(row, "member_type");
        out.addProperty("member_type_id", member);
        out.addProperty("member_type", name(Seed.rows("relations", "id", member), "name_th"));
        out.addProperty("sex_id", Math.max(0, number(row, "sex")));
        out.addProperty("sex", "");
        int disease = number(row, "disease");
        out.addProperty("disease", disease);
        List<JsonObject> diseases = Seed.rows("diseases", "id", disease);
        out.addProperty("disease_name", name(diseases, "disease"));
        out.addProperty("disease_name_en", name(diseases, "disease_en"));
        place(out, row, "province", "provinces");
        place(out, row, "city", "cities");
        place(out, row, "district", "districts");
        return out;
    }

    private static void place(JsonObject out, JsonObject row, String kind, String list) {
        int id = Math.max(0, number(row, kind));
        out.addProperty(kind + "_id", id);
        out.addProperty(kind, name(Seed.rows(list, kind + "_id", id), kind + "_name_th"));
    }

    private static String name(List<JsonObject> rows, String key) {
        return rows.isEmpty() ? "" : text(rows.get(0), key);
    }

    /** "d-M-yyyy" with a Buddhist (over 2400) or Gregorian year; null when it is not a date. */
    static LocalDate day(String value) {
        String[] parts = value.trim().split("-");
        if (parts.length != 3) return null;
        try {
            int year = Integer.parseInt(parts[2]);
            return LocalDate.of(year > 2400 ? year - 543 : year, Integer.parseInt(parts[1]), Integer.parseInt(parts[0]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The app sends some numbers as JSON strings ("65"); -1 when the text is not a number. */
    private static int numberOf(String value) {
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The app's JSON bodies wrap their fields in "data". */
    static JsonObject sentData(Call call) {
        JsonElement data = call.json().get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    /** Lists the app reads under "data". */
    static JsonObject data(JsonElement rows) {
        JsonObject body = new JsonObject();
        body.add("data", rows);
        return body;
    }
}
