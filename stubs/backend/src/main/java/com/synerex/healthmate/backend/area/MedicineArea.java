/*
 * Stand-in for the app's REST backend: the medicines of an account's patients. The app posts form
 * fields (add_medicine, update_medicine; the medicine's id travels in a field named
 * "appointmentBody", as the app names it); list_medicine and detail_medicine answer from what was
 * written, and the medicine types come from the seed. A medicine's picture is served at
 * PICTURE_PATH<image_medicine>, the app's medicinePath.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class MedicineArea implements Area {
    private static final String[] TEXTS = {"name_medicine", "time_id", "breakfast", "lunch", "dinner", "bedtime"};
    private static final String[] NUMBERS = {"type_medicine_id", "number_medicine", "notification_flag", "status_medicine"};
    public static final String PICTURE_PATH = "/image/medicine/";
    private final Store.Table medicines = Store.table("medicines");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/medicine/type_medicine", call -> Reply.ok(Seed.array("medicine_types")));
        backend.route("POST", "/medicine/add_medicine", this::add);
        backend.route("GET", "/medicine/list_medicine", this::list);
        backend.route("GET", "/medicine/detail_medicine", this::detail);
        backend.route("POST", "/medicine/update_medicine", this::update);
        backend.route("DELETE", "/medicine/delete_medicine", this::delete);
        backend.route("GET", PICTURE_PATH, call -> {
            String name = call.path.substring(PICTURE_PATH.length());
            JsonObject row = medicines.first(r -> name.equals(text(r, "image_medicine")));
            return AccountArea.picture(row == null ? "" : text(row, "picture"));
        });
    }

    private Reply add(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject patient = PatientArea.patientOf(account, call.intParam("patient_id", -1));
        if (patient == null) return Reply.error("3", "no such patient");
        if (orEmpty(call.param("name_medicine")).isEmpty()) return Reply.error("2", "name_medicine is required");
        JsonObject row = new JsonObject();
        row.addProperty("patient_id", number(patient, "patient_id"));
        copy(call, row);
        medicines.insert("id", row);
        picture(call, row);
        return Reply.ok("success");
    }

    private Reply list(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject patient = PatientArea.patientOf(account, call.intParam("patient_id", -1));
        if (patient == null) return Reply.error("3", "no such patient");
        JsonArray rows = new JsonArray();
        for (JsonObject row : medicines.where(row -> number(row, "patient_id") == number(patient, "patient_id"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", number(row, "id"));
            item.addProperty("image_medicine", text(row, "image_medicine"));
            for (String key : TEXTS) item.addProperty(key, text(row, key));
            item.addProperty("notification_flag", number(row, "notification_flag"));
            item.addProperty("status_medicine", number(row, "status_medicine"));
            rows.add(item);
        }
        return Reply.ok(rows);
    }

    private Reply detail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject row = medicineOf(account, call.intParam("medicine_id", -1));
        if (row == null) return Reply.error("3", "no such medicine");
        JsonObject body = new JsonObject();
        for (String key : TEXTS) body.addProperty(key, text(row, key));
        for (String key : NUMBERS) body.addProperty(key, number(row, key));
        body.addProperty("image_medicine", text(row, "image_medicine"));
        return Reply.ok(body);
    }

    private Reply update(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject row = medicineOf(account, call.intParam("appointmentBody", -1));
        if (row == null) return Reply.error("3", "no such medicine");
        copy(call, row);
        picture(call, row);
        return Reply.ok("success");
    }

    private Reply delete(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject row = medicineOf(account, call.intParam("appointmentBody", -1));
        if (row == null) return Reply.error("3", "no such medicine");
        medicines.removeWhere(r -> r == row);
        return Reply.ok("success");
    }

    /** The medicine with this id of one of the account's patients, or null. */
    private JsonObject medicineOf(JsonObject account, int id) {
        JsonObject row = medicines.first(r -> number(r, "id") == id);
        return row == null || PatientArea.patientOf(account, number(row, "patient_id")) == null ? null : row;
    }

    private static void copy(Call call, JsonObject row) {
        for (String key : TEXTS) {
            if (call.param(key) != null) row.addProperty(key, call.param(key));
        }
        for (String key : NUMBERS) {
            if (call.param(key) != null) row.addProperty(key, call.intParam(key, 0));
        }
    }

    /** A sent picture (base64) is kept under a file name; "null" or nothing keeps the one there. */
    private static void picture(Call call, JsonObject row) {
        String picture = orEmpty(call.param("image_medicine"));
        if (picture.isEmpty() || picture.equals("null")) return;
        row.addProperty("picture", picture);
        row.addProperty("image_medicine", "medicine_" + number(row, "id") + ".jpg");
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
