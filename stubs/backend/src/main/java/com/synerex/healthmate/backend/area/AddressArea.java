/*
 * Stand-in for the app's REST backend: an account's shipping addresses and the postcodes of the
 * seed (stubs/backend/seed/phase4.json). PUT /address/add_address keeps what the app sends; an
 * account's first address is its default (default_val 1), the one the cart ships to. GET
 * /address/get_address lists them with the names of their province, district and sub-district;
 * GET /address/get_address_default, /address/get_address_by_address_id and
 * /address/get_address_by_address_invoice_id give one (no default, while the account has no
 * address, is a success without a body); POST /address/update_address changes one.
 * GET address/get_list_postcode gives a sub-district's postcode rows (one row per area, so a
 * postcode may come twice), GET address/get_postcode the first.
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

import java.util.List;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class AddressArea implements Area {
    private static final Store.Table addresses = Store.table("addresses");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/address/get_address", this::list);
        backend.route("GET", "/address/get_address_default", call -> {
            // No default (no address yet) is a success without a body, which the drug order
            // screens read as no address.
            JsonObject account = call.account();
            if (account == null) return Reply.unauthorized();
            for (JsonObject row : of(account)) if (number(row, "default_val") == 1) return Reply.ok(shown(row));
            return Reply.ok(null);
        });
        backend.route("GET", "/address/get_address_by_address_id",
                call -> one(call, row -> number(row, "address_id") == call.intParam("address_id", -1)));
        backend.route("GET", "/address/get_address_by_address_invoice_id",
                call -> one(call, row -> number(row, "address_invoice_id") == call.intParam("address_invoice_id", -1)));
        backend.route("PUT", "/address/add_address", this::add);
        backend.route("POST", "/address/update_address", this::update);
        backend.route("GET", "/address/get_list_postcode", call -> Reply.ok(postcodes(call)));
        backend.route("GET", "/address/get_postcode", call -> {
            JsonArray rows = postcodes(call);
            return rows.size() == 0 ? Reply.error("2", "no postcode for this area") : Reply.ok(rows.get(0));
        });
    }

    /** The account's addresses. */
    static List<JsonObject> of(JsonObject account) {
        return addresses.where(row -> number(row, "account_id") == number(account, "account_id"));
    }

    /** The address as the app reads it (BodyListAddressShipping, Address, AddressUser). */
    static JsonObject shown(JsonObject row) {
        JsonObject item = row.deepCopy();
        item.addProperty("province_name_th", name("provinces", "province", number(row, "province"), "th"));
        item.addProperty("province_name_en", name("provinces", "province", number(row, "province"), "en"));
        item.addProperty("city_name_th", name("cities", "city", number(row, "city"), "th"));
        item.addProperty("city_name_en", name("cities", "city", number(row, "city"), "en"));
        item.addProperty("district_name_th", name("districts", "district", number(row, "district"), "th"));
        item.addProperty("district_name_en", name("districts", "district", number(row, "district"), "en"));
        return item;
    }

    /** The account's default address as shown, or null when it has none. */
    static JsonObject defaultOf(JsonObject account) {
        for (JsonObject row : of(account)) if (number(row, "default_val") == 1) return shown(row);
        return null;
    }

    private Reply list(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray list = new JsonArray();
        for (JsonObject row : of(account)) list.add(shown(row));
        return Reply.ok(list);
    }

    private Reply one(Call call, java.util.function.Predicate<JsonObject> test) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        for (JsonObject row : of(account)) if (test.test(row)) return Reply.ok(shown(row));
        return Reply.error("2", "no such address");
    }

    private Reply add(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject row = new JsonObject();
        row.addProperty("account_id", number(account, "account_id"));
        String missing = copy(call, row);
        if (missing != null) return Reply.error("3", missing + " is missing");
        row.addProperty("default_val", of(account).isEmpty() ? 1 : 0);
        int id = number(addresses.insert("address_id", row), "address_id");
        row.addProperty("address_invoice_id", id);
        JsonObject body = new JsonObject();
        body.addProperty("address_invoice_id", id);
        return Reply.ok(body);
    }

    private Reply update(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = call.intParam("address_id", -1);
        JsonObject row = addresses.first(r -> number(r, "address_id") == id && number(r, "account_id") == number(account, "account_id"));
        if (row == null) return Reply.error("2", "no such address");
        JsonObject changed = row.deepCopy();
        String missing = copy(call, changed);
        if (missing != null) return Reply.error("3", missing + " is missing");
        for (String key : changed.keySet()) row.add(key, changed.get(key));
        return Reply.ok();
    }

    /** The form's fields into the row; the name of the first one that must be there and is not, else null. */
    private static String copy(Call call, JsonObject row) {
        for (String key : new String[]{"name", "phone_no", "home_no"}) {
            String value = call.param(key);
            if (value == null || value.isEmpty()) return key;
            row.addProperty(key, value);
        }
        String[][] places = {{"province_id", "province"}, {"city_id", "city"}, {"district_id", "district"}};
        for (String[] place : places) {
            int value = call.intParam(place[0], 0);
            if (value <= 0) return place[0];
            row.addProperty(place[1], value);
        }
        row.addProperty("lat", String.valueOf(call.param("lat")));
        row.addProperty("lng", String.valueOf(call.param("lng")));
        row.addProperty("village", "");
        String zipcode = call.param("zipcode");
        if (zipcode != null && zipcode.matches("\\d+")) row.addProperty("zipcode", Integer.parseInt(zipcode));
        else row.remove("zipcode");
        return null;
    }

    private static JsonArray postcodes(Call call) {
        JsonArray rows = new JsonArray();
        for (JsonObject row : Seed.rows("postcodes", "district_id", call.intParam("district_id", -1))) {
            if (number(row, "province_id") == call.intParam("province_id", -1) && number(row, "city_id") == call.intParam("city_id", -1)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String name(String list, String kind, int id, String language) {
        List<JsonObject> rows = Seed.rows(list, kind + "_id", id);
        return rows.isEmpty() ? "" : text(rows.get(0), kind + "_name_" + language);
    }
}
