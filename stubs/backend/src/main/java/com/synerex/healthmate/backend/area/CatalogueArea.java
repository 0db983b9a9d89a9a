/*
 * Stand-in for the app's REST backend: the catalogue the home and products tabs read (phase5's
 * IServiceProduct, the same paths as IService's), from stubs/backend/seed/catalogue.json:
 * GET /package/get_main_menu (banner feed, popular packages, career tiles, categories and the
 * signed-in account's cart counts: its rows of the Store tables "cart" (products) and
 * "service_cart"), /sub_search/get_all_main_nurse_type, /sub_search/get_all_catagory,
 * /sub_search/category_more (one category's products, sorted by orderby) and /package/get_product,
 * both paged 15 a page from page 0.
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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class CatalogueArea implements Area {
    static final int PAGE = 15;
    private static final String[] PRODUCT_KEYS = {"id", "name_product", "picture", "price", "discount", "discount_type",
            "discount_name", "selling_price", "amount_buy"};

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/package/get_main_menu", this::mainMenu);
        backend.route("GET", "/sub_search/get_all_main_nurse_type", call -> Reply.ok(Seed.array("main_nurse_types")));
        backend.route("GET", "/sub_search/get_all_catagory", call -> Reply.ok(Seed.array("categories")));
        backend.route("GET", "/sub_search/category_more", this::categoryMore);
        backend.route("GET", "/package/get_product", this::products);
    }

    private Reply mainMenu(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = number(account, "account_id");
        List<JsonObject> packages = rows("packages");
        packages.sort(Comparator.comparingInt((JsonObject row) -> number(row, "customer")).reversed());
        JsonArray popular = new JsonArray();
        for (JsonObject row : packages.subList(0, Math.min(5, packages.size()))) {
            JsonObject item = new JsonObject();
            item.addProperty("package_id", number(row, "package_id"));
            for (String key : new String[]{"package_name", "package_content", "customer", "price", "selling_price", "picture"}) {
                item.addProperty(key, text(row, key));
            }
            int discount = number(row, "discount");
            item.addProperty("discount", discount > 0 ? String.valueOf(discount) : "");
            item.addProperty("name_company", text(company(number(row, "company_id")), "name_company"));
            popular.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("feed", Seed.array("feed"));
        body.add("popular", popular);
        JsonObject category = new JsonObject();
        category.add("product", listOf("สินค้า", productList(rows("products"))));
        category.add("service", listOf("บริการ", Seed.array("main_nurse_types")));
        category.add("consultant", listOf("ปรึกษา", Seed.array("careers")));
        body.add("package_category", category);
        JsonArray categories = new JsonArray();
        for (JsonElement row : Seed.array("categories")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", number(row.getAsJsonObject(), "id"));
            item.addProperty("category_name", text(row.getAsJsonObject(), "category_name"));
            item.addProperty("image", text(row.getAsJsonObject(), "image"));
            categories.add(item);
        }
        body.add("category", categories);
        body.add("consultant_recommend", Seed.array("consultants"));
        int products = Store.table("cart").where(row -> number(row, "account_id") == id).size();
        int services = Store.table("service_cart").where(row -> number(row, "account_id") == id).size();
        body.addProperty("cart_count", products + services);
        body.addProperty("product_count", products);
        body.addProperty("service_count", services);
        return Reply.ok(body);
    }

    /**
     * One category's products; orderby amount_desc (most sold), id_desc (latest), price_asc or
     * price_desc (by the selling price, after discount).
     */
    private Reply categoryMore(Call call) {
        int category = call.intParam("category_id", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows("products")) if (number(row, "category_id") == category) found.add(row);
        String orderby = String.valueOf(call.param("orderby"));
        Comparator<JsonObject> order;
        switch (orderby) {
            case "id_desc": order = Comparator.comparingInt((JsonObject row) -> number(row, "id")).reversed(); break;
            case "price_asc": order = Comparator.comparingInt(row -> number(row, "selling_price")); break;
            case "price_desc": order = Comparator.comparingInt((JsonObject row) -> number(row, "selling_price")).reversed(); break;
            default: order = Comparator.comparingInt((JsonObject row) -> number(row, "amount_buy")).reversed();
        }
        found.sort(order);
        JsonArray page = new JsonArray();
        for (JsonObject row : page(found, call.intParam("page", 0))) {
            JsonObject item = product(row);
            item.addProperty("amount", number(row, "amount"));
            item.addProperty("amount_selling", number(row, "amount_buy"));
            item.addProperty("rating_product", number(row, "rating_product"));
            page.add(item);
        }
        return Reply.ok(page);
    }

    private Reply products(Call call) {
        JsonObject body = new JsonObject();
        body.add("list", productList(page(rows("products"), call.intParam("page", 0))));
        return Reply.ok(body);
    }

    static List<JsonObject> rows(String list) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : Seed.array(list)) rows.add(row.getAsJsonObject());
        return rows;
    }

    static JsonObject company(int companyId) {
        for (JsonObject row : rows("companies")) if (number(row, "company_id") == companyId) return row;
        return new JsonObject();
    }

    /** Page n (from 0) of 15 rows. */
    static <T> List<T> page(List<T> rows, int n) {
        int from = Math.max(0, n) * PAGE;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    private static JsonObject product(JsonObject row) {
        JsonObject item = new JsonObject();
        for (String key : PRODUCT_KEYS) item.add(key, row.get(key));
        return item;
    }

    private static JsonArray productList(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(product(row));
        return list;
    }

    private static JsonObject listOf(String name, JsonArray list) {
        JsonObject category = new JsonObject();
        category.addProperty("category_name", name);
        category.add("list", list);
        return category;
    }
}
