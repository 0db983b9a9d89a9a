/*
 * Stand-in for the app's REST backend: the province, city and district lists of the seed.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;

public class LocationArea implements Area {
    @Override
    public void register(Backend backend) {
        backend.route("GET", "/location_manager/get_province", call -> Reply.ok(Seed.array("provinces")));
        backend.route("GET", "/location_manager/get_city_by_province",
                call -> Reply.ok(data(Seed.rows("cities", "province_id", call.intParam("province_id", -1)))));
        backend.route("GET", "/location_manager/get_district_by_city",
                call -> Reply.ok(data(Seed.rows("districts", "city_id", call.intParam("city_id", -1)))));
    }

    /** BodyCity and BodyDistrict read their list under "data". */
    private static JsonObject data(Object rows) {
        JsonObject body = new JsonObject();
        body.add("data", new Gson().toJsonTree(rows));
        return body;
    }
}
