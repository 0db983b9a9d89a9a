/*
 * Stand-in for the app's REST backend: search over the seed catalogue (IServiceSearch).
 * An item is a seed product (item_type PRODUCT) or package (PACKAGE) whose name holds every
 * comma-separated keyword (any case); lists are paged 15 a page from page 0 and sorted by
 * order_type POPULARITY (most bought), CREATED_DATETIME (newest) or PRICE (after discount), in
 * order_direction.
 * A search with log_search_history=true keeps its keywords in the account's history (Store table
 * "search_histories": one row per keyword, its search_frequency counting the searches), which
 * the app lists newest first and removes; the most popular keywords add up every account's.
 * GET /sub_search/stored_partner answers a shop's details and counts.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Store;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;
import static com.synerex.healthmate.backend.area.CatalogueArea.company;
import static com.synerex.healthmate.backend.area.CatalogueArea.page;
import static com.synerex.healthmate.backend.area.CatalogueArea.rows;

public class SearchArea implements Area {
    private final Store.Table histories = Store.table("search_histories");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/tankoon_user_search/products_and_services", this::search);
        backend.route("GET", "/tankoon_user_search/company_products_and_services", this::companySearch);
        backend.route("GET", "/tankoon_user_search/product_and_service_related_partners", this::partners);
        backend.route("GET", "/tankoon_user_search/product_and_service_search_histories", this::histories);
        backend.route("POST", "/tankoon_user_search/remove_product_and_service_search_histories", this::removeHistories);
        backend.route("GET", "/tankoon_user_search/product_and_service_most_popular_keywords", this::popularKeywords);
        backend.route("GET", "/sub_search/stored_partner", this::storedPartner);
    }

    private Reply search(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        String keywords = String.valueOf(call.param("keywords"));
        if ("true".equals(call.param("log_search_history"))) log(number(account, "account_id"), keywords);
        return Reply.ok(list(page(sorted(call, items(keywords, -1)), call.intParam("page", 0))));
    }

    private Reply companySearch(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        List<JsonObject> found = items(String.valueOf(call.param("keywords")), call.intParam("company_id", -1));
        return Reply.ok(list(page(sorted(call, found), call.intParam("page", 0))));
    }

    /** The shops that sell what the keywords find, with how many of those items each sells. */
    private Reply partners(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (JsonObject item : items(String.valueOf(call.param("keywords")), -1)) {
            counts.merge(number(item, "company_id"), 1, Integer::sum);
        }
        List<JsonObject> partners = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            JsonObject company = company(entry.getKey());
            JsonObject partner = new JsonObject();
            partner.addProperty("item_count", entry.getValue());
            partner.addProperty("company_id", entry.getKey());
            partner.addProperty("company_name", text(company, "name_company"));
            partner.addProperty("company_picture", text(company, "company_picture"));
            partners.add(partner);
        }
        return Reply.ok(list(page(partners, call.intParam("page", 0))));
    }

    private Reply histories(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = number(account, "account_id");
        List<JsonObject> rows = histories.where(row -> number(row, "account_id") == id);
        rows.sort(Comparator.comparing((JsonObject row) -> text(row, "created_datetime"))
                .thenComparingInt(row -> number(row, "id")).reversed());
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject row : page(rows, call.intParam("page", 0))) {
            JsonObject history = new JsonObject();
            history.addProperty("id", text(row, "id"));
            for (String key : new String[]{"keyword", "created_datetime"}) history.addProperty(key, text(row, key));
            history.addProperty("search_frequency", number(row, "search_frequency"));
            shown.add(history);
        }
        return Reply.ok(list(shown));
    }

    /** Body {"history_ids":["3","4"],"remove_all":"true"}: all the account's history, or the ids given. */
    private Reply removeHistories(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = number(account, "account_id");
        JsonObject body = call.json();
        boolean all = "true".equals(text(body, "remove_all"));
        Set<String> ids = new HashSet<>();
        if (body.has("history_ids") && body.get("history_ids").isJsonArray()) {
            for (JsonElement historyId : body.getAsJsonArray("history_ids")) ids.add(historyId.getAsString());
        }
        histories.removeWhere(row -> number(row, "account_id") == id && (all || ids.contains(text(row, "id"))));
        return Reply.ok();
    }

    /** Every account's searched keywords that start with the given text, most searched first. */
    private Reply popularKeywords(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        String prefix = String.valueOf(call.param("keywords")).toLowerCase(Locale.ROOT);
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JsonObject row : histories.where(row -> text(row, "keyword").toLowerCase(Locale.ROOT).startsWith(prefix))) {
            totals.merge(text(row, "keyword"), number(row, "search_frequency"), Integer::sum);
        }
        List<JsonObject> keywords = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : totals.entrySet()) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("id", String.valueOf(keywords.size() + 1));
            keyword.addProperty("keyword", entry.getKey());
            keyword.addProperty("search_frequency", entry.getValue());
            keywords.add(keyword);
        }
        keywords.sort(Comparator.comparingInt((JsonObject row) -> number(row, "search_frequency")).reversed());
        return Reply.ok(list(page(keywords, call.intParam("page", 0))));
    }

    private Reply storedPartner(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        int companyId = call.intParam("company_id", -1);
        JsonObject company = company(companyId);
        if (company.size() == 0) return Reply.error("2", "no shop " + companyId);
        int products = 0;
        int services = 0;
        int customers = 0;
        for (JsonObject item : items("", companyId)) {
            if ("PRODUCT".equals(text(item, "item_type"))) products++; else services++;
            customers += Math.max(0, number(item, "customer"));
        }
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"name_company", "company_picture", "province_name_th", "province_name_en", "detail_company"}) {
            detail.addProperty(key, text(company, key));
        }
        detail.add("avg", company.get("avg"));
        detail.addProperty("amountSAndP", products + services);
        detail.addProperty("amount_all", products + services);
        detail.addProperty("customer", customers);
        JsonObject body = new JsonObject();
        body.add("partner_detail", detail);
        return Reply.ok(body);
    }

    /** The seed's products and packages as search items, of one shop unless companyId is -1. */
    private static List<JsonObject> items(String keywords, int companyId) {
        List<String> words = new ArrayList<>();
        for (String word : keywords.split(",")) if (!word.trim().isEmpty()) words.add(word.trim().toLowerCase(Locale.ROOT));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject row : rows("products")) {
            items.add(item("PRODUCT", number(row, "id"), text(row, "name_product"), row, number(row, "amount_buy")));
        }
        for (JsonObject row : rows("packages")) {
            items.add(item("PACKAGE", number(row, "package_id"), text(row, "package_name"), row, number(row, "customer")));
        }
        items.removeIf(item -> {
            if (companyId != -1 && number(item, "company_id") != companyId) return true;
            String name = text(item, "item_name").toLowerCase(Locale.ROOT);
            for (String word : words) if (!name.contains(word)) return true;
            return false;
        });
        return items;
    }

    private static JsonObject item(String type, int id, String name, JsonObject row, int bought) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("item_type", type);
        item.addProperty("item_name", name);
        item.addProperty("item_picture", text(row, "picture"));
        item.addProperty("price", number(row, "price"));
        item.addProperty("discounted_price", number(row, "selling_price"));
        item.addProperty("discount", String.valueOf(Math.max(0, number(row, "discount"))));
        item.addProperty("discount_type", number(row, "discount") > 0 ? 1 : 0);
        item.addProperty("customer", bought);
        item.addProperty("sold_quantity", bought);
        item.addProperty("created_datetime", text(row, "created_datetime"));
        item.addProperty("company_id", number(row, "company_id"));
        item.addProperty("company_name", text(company(number(row, "company_id")), "name_company"));
        return item;
    }

    private static List<JsonObject> sorted(Call call, List<JsonObject> items) {
        String type = String.valueOf(call.param("order_type"));
        Comparator<JsonObject> order;
        if ("CREATED_DATETIME".equals(type)) order = Comparator.comparing(item -> text(item, "created_datetime"));
        else if ("PRICE".equals(type)) order = Comparator.comparingInt(item -> number(item, "discounted_price"));
        else order = Comparator.comparingInt(item -> number(item, "customer"));
        if (!"ASC".equals(call.param("order_direction"))) order = order.reversed();
        items.sort(order.thenComparing(item -> text(item, "item_type")).thenComparingInt(item -> number(item, "id")));
        return items;
    }

    private void log(int accountId, String keywords) {
        String keyword = keywords.trim();
        if (keyword.isEmpty()) return;
        String now = PdpaArea.now();
        JsonObject row = histories.first(history -> number(history, "account_id") == accountId
                && keyword.equalsIgnoreCase(text(history, "keyword")));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("account_id", accountId);
            row.addProperty("keyword", keyword);
            row.addProperty("search_frequency", 0);
            histories.insert("id", row);
        }
        row.addProperty("search_frequency", number(row, "search_frequency") + 1);
        row.addProperty("created_datetime", now);
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) list.add(row);
        JsonObject body = new JsonObject();
        body.add("list", list);
        return body;
    }
}
