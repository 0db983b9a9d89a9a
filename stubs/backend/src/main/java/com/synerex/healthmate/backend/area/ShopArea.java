/*
 * Stand-in for the app's REST backend: the services (the seed's packages) and products of the
 * catalogue (stubs/backend/seed/catalogue.json) as the detail and list screens read them, with the
 * detail texts, extra images and product codes of stubs/backend/seed/phase4.json:
 * GET /sub_search/get_service_by_main_nurse_type (one service type's services, 15 a page from
 * page 0), /service/detail_services and /product/detail_product (the item with its shop),
 * /service/company_product_by_service_id and /product/company_product_by_product_id (the shop's
 * other services or products, 15 a page from page 1) and /package/get_main_package (the service
 * types as main packages).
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

import java.util.ArrayList;
import java.util.List;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

/**
 * Serves read-only catalogue routes: each request scans CatalogueArea's rows and reshapes the
 * matching rows into the JSON the app reads, and nothing is written back. serviceItem and
 * companyDetail build the shapes that several routes share. A service gets its shop's seed "avg"
 * as its rating, and a discount string only when the discount is above 0. A shop gets product and
 * service counts and the phone of its first shop_delivery row. The detail and "other items" routes
 * answer error "2" when the id matches no row, and the other-items lists leave out the item that
 * was asked about. The service-type list hands its page straight to CatalogueArea.page, while
 * shopPage lowers the 1-based page by one and treats anything below 1 as the first page.
 */
public class ShopArea implements Area {

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/sub_search/get_service_by_main_nurse_type", this::servicesOfType);
        backend.route("GET", "/service/detail_services", this::serviceDetail);
        backend.route("GET", "/service/company_product_by_service_id", this::otherServices);
        backend.route("GET", "/product/detail_product", this::productDetail);
        backend.route("GET", "/product/company_product_by_product_id", this::otherProducts);
        backend.route("GET", "/package/get_main_package", call -> {
            JsonArray list = new JsonArray();
            for (JsonObject type : CatalogueArea.rows("main_nurse_types")) {
                JsonObject item = new JsonObject();
                item.addProperty("id", number(type, "id"));
                item.addProperty("name", text(type, "type"));
                item.addProperty("desc", text(type, "type_en"));
                item.addProperty("image", text(type, "image"));
                item.addProperty("available_flag", 1);
                list.add(item);
            }
            return Reply.ok(list);
        });
    }

    /** A product row of the catalogue, or null. */
    static JsonObject product(int productId) {
        for (JsonObject row : CatalogueArea.rows("products")) if (number(row, "id") == productId) return row;
        return null;
    }

    /** A service (package) row of the catalogue, or null. */
    static JsonObject service(int serviceId) {
        for (JsonObject row : CatalogueArea.rows("packages")) if (number(row, "package_id") == serviceId) return row;
        return null;
    }

    private Reply servicesOfType(Call call) {
        int type = call.intParam("nurse_type_id", -1);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : CatalogueArea.rows("packages")) if (number(row, "main_nurse_type_id") == type) found.add(row);
        JsonArray list = new JsonArray();
        for (JsonObject row : CatalogueArea.page(found, call.intParam("page", 0))) list.add(serviceItem(row));
        return Reply.ok(list);
    }

    private Reply serviceDetail(Call call) {
        JsonObject row = service(call.intParam("service_id", -1));
        if (row == null) return Reply.error("2", "no such service");
        JsonObject body = new JsonObject();
        body.add("service_detail", serviceItem(row));
        body.add("company_detail", companyDetail(number(row, "company_id")));
        return Reply.ok(body);
    }

    private Reply otherServices(Call call) {
        JsonObject row = service(call.intParam("service_id", -1));
        if (row == null) return Reply.error("2", "no such service");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : CatalogueArea.rows("packages")) {
            if (number(other, "company_id") == number(row, "company_id") && number(other, "package_id") != number(row, "package_id")) {
                found.add(other);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject other : shopPage(found, call)) list.add(serviceItem(other));
        return Reply.ok(list);
    }

    private Reply productDetail(Call call) {
        int id = call.intParam("product_id", -1);
        JsonObject row = product(id);
        if (row == null) return Reply.error("2", "no such product");
        List<JsonObject> details = Seed.rows("product_details", "product_id", id);
        JsonObject detail = new JsonObject();
        for (String key : new String[]{"id", "name_product", "picture", "price", "selling_price", "discount", "discount_type",
                "discount_name", "amount", "amount_buy"}) {
            detail.add(key, row.get(key));
        }
        detail.addProperty("detail_product", details.isEmpty() ? "" : text(details.get(0), "detail_product"));
        detail.addProperty("type_category", number(row, "category_id"));
        for (JsonObject category : CatalogueArea.rows("categories")) {
            if (number(category, "id") == number(row, "category_id")) detail.addProperty("category_name", text(category, "category_name"));
        }
        detail.addProperty("id_company", number(row, "company_id"));
        detail.addProperty("rating", number(row, "rating_product"));
        detail.addProperty("customer", number(row, "amount_buy"));
        List<JsonObject> codes = Seed.rows("product_codes", "product_id", id);
        detail.addProperty("id_code", codes.isEmpty() ? 0 : number(codes.get(0), "id_code"));
        JsonArray images = new JsonArray();
        JsonArray files = details.isEmpty() ? null : details.get(0).getAsJsonArray("images");
        if (files == null) {
            files = new JsonArray();
            files.add(text(row, "picture"));
        }
        for (JsonElement file : files) {
            JsonObject image = new JsonObject();
            image.add("images", file);
            images.add(image);
        }
        detail.add("images", images);
        JsonObject body = new JsonObject();
        body.add("product_detail", detail);
        body.add("company_detail", companyDetail(number(row, "company_id")));
        return Reply.ok(body);
    }

    private Reply otherProducts(Call call) {
        JsonObject row = product(call.intParam("product_id", -1));
        if (row == null) return Reply.error("2", "no such product");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : CatalogueArea.rows("products")) {
            if (number(other, "company_id") == number(row, "company_id") && number(other, "id") != number(row, "id")) found.add(other);
        }
        JsonArray list = new JsonArray();
        for (JsonObject other : shopPage(found, call)) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "name_product", "picture", "selling_price"}) item.add(key, other.get(key));
            list.add(item);
        }
        return Reply.ok(list);
    }

    /** The shop lists count their pages from 1. */
    private static List<JsonObject> shopPage(List<JsonObject> rows, Call call) {
        return CatalogueArea.page(rows, Math.max(1, call.intParam("page", 1)) - 1);
    }

    private static JsonObject serviceItem(JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("id", number(row, "package_id"));
        item.addProperty("package_name", text(row, "package_name"));
        item.addProperty("desc", text(row, "package_content"));
        item.addProperty("image", text(row, "picture"));
        item.addProperty("price", number(row, "price"));
        item.addProperty("selling_price", number(row, "selling_price"));
        int discount = number(row, "discount");
        item.addProperty("discount", discount > 0 ? String.valueOf(discount) : "");
        item.addProperty("discount_name", discount > 0 ? "-" + discount + " ฿" : "");
        item.addProperty("id_company", number(row, "company_id"));
        item.addProperty("main_group", number(row, "main_nurse_type_id"));
        item.addProperty("customer", number(row, "customer"));
        item.addProperty("rating", average(CatalogueArea.company(number(row, "company_id"))));
        return item;
    }

    /** The shop's average rating in the seed. */
    private static double average(JsonObject company) {
        return company.get("avg") == null ? 0 : company.get("avg").getAsDouble();
    }

    private static JsonObject companyDetail(int companyId) {
        JsonObject company = CatalogueArea.company(companyId);
        JsonObject detail = new JsonObject();
        detail.addProperty("id", companyId);
        detail.addProperty("name_company", text(company, "name_company"));
        detail.addProperty("picture", text(company, "company_picture"));
        detail.addProperty("province_name", text(company, "province_name_th"));
        detail.addProperty("product_rating", average(company));
        detail.addProperty("service_rating", average(company));
        int products = 0;
        for (JsonObject row : CatalogueArea.rows("products")) if (number(row, "company_id") == companyId) products++;
        int services = 0;
        for (JsonObject row : CatalogueArea.rows("packages")) if (number(row, "company_id") == companyId) services++;
        detail.addProperty("num_of_product", products);
        detail.addProperty("num_of_service", services);
        List<JsonObject> delivery = Seed.rows("shop_delivery", "company_id", companyId);
        detail.addProperty("phone", delivery.isEmpty() ? "" : text(delivery.get(0), "phone"));
        return detail;
    }
}
