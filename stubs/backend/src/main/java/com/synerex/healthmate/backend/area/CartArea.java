/*
 * Stand-in for the app's REST backend: an account's product cart and its product orders.
 *
 * PUT /cart/add_product adds a product of the catalogue (stubs/backend/seed/catalogue.json) to the
 * cart (Store table "cart", one row per product); POST /cart/product_check_code checks the code of
 * a product that has one (seed/phase4.json "product_codes"; 2 when wrong); POST /cart/update_product
 * sets a line's amount (0 takes it out). GET /cart/show_cart gives the lines by shop with each
 * shop's delivery terms (seed/phase4.json "shop_delivery": 1 a fixed cost, 2 free, 3 free from an
 * amount), the totals, the account's default address and the cart's order id.
 * POST /cart/confirm_order turns the cart with that order id into an order shipped to the address
 * named (2 when a product has not that many left): one part per shop, all paid with one bill that
 * Billing opens and that stays unpaid until a test pays it ("payout" until then, "paid" after).
 * The shop's side is not the app's: a test stands in for it with shopShips (a tracking number) and
 * delivered (tracking status 1). POST /cart/reject_order cancels an unpaid order (order_status 3).
 * GET /cart/get_order_detail gives an order's parts; productOrders lists them for
 * GET /appointment/patient, with the score of their ratings (Store "product_ratings").
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Billing;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class CartArea implements Area {
    private static final Store.Table cart = Store.table("cart");
    private static final Store.Table carts = Store.table("cart_orders");
    private static final Store.Table orders = Store.table("product_orders");
    private static final Store.Table sold = Store.table("products_sold");

    @Override
    public void register(Backend backend) {
        backend.route("PUT", "/cart/add_product", this::add);
        backend.route("POST", "/cart/product_check_code", this::checkCode);
        backend.route("POST", "/cart/update_product", this::update);
        backend.route("GET", "/cart/show_cart", this::show);
        backend.route("POST", "/cart/confirm_order", this::confirm);
        backend.route("POST", "/cart/reject_order", this::reject);
        backend.route("GET", "/cart/get_order_detail", this::detail);
    }

    // region the shop's side, for tests

    /** The shops of the order send it: its parts get the tracking number. */
    public static void shopShips(int orderId, String trackingNo) {
        for (JsonObject part : partsOf(orderId)) part.addProperty("tracking_no", trackingNo);
    }

    /** The order reached its address (tracking status 1). */
    public static void delivered(int orderId) {
        for (JsonObject part : partsOf(orderId)) {
            part.addProperty("tracking_status", 1);
            part.addProperty("delivered_date", LocalDate.now().toString());
        }
    }

    /** The bill the order is paid with. */
    public static int billOf(int orderId) {
        return number(partsOf(orderId).get(0), "bill_id");
    }

    // endregion

    private static List<JsonObject> partsOf(int orderId) {
        List<JsonObject> parts = orders.where(row -> number(row, "order_id") == orderId);
        if (parts.isEmpty()) throw new IllegalArgumentException("no order " + orderId);
        return parts;
    }

    private static int accountId(JsonObject account) {
        return number(account, "account_id");
    }

    private static List<JsonObject> linesOf(JsonObject account) {
        return cart.where(row -> number(row, "account_id") == accountId(account));
    }

    /** The id of the account's cart, which becomes its order's id. */
    private static int cartOrderId(JsonObject account) {
        JsonObject open = carts.first(row -> number(row, "account_id") == accountId(account));
        if (open == null) {
            open = new JsonObject();
            open.addProperty("account_id", accountId(account));
            // One sequence for carts and orders: an order keeps its cart's id.
            open = carts.insert("order_id", open);
        }
        return number(open, "order_id");
    }

    /** What is left of a product: its stock in the seed less what orders took. */
    private static int left(JsonObject product) {
        int taken = 0;
        for (JsonObject row : sold.where(r -> number(r, "id_product") == number(product, "id"))) taken += number(row, "amount");
        return number(product, "amount") - taken;
    }

    private Reply add(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int productId = call.intParam("id_product", -1);
        int amount = call.intParam("amount", 0);
        JsonObject product = ShopArea.product(productId);
        if (product == null) return Reply.error("2", "no such product");
        if (amount < 1) return Reply.error("3", "amount must be 1 or more");
        JsonObject line = cart.first(row -> number(row, "account_id") == accountId(account) && number(row, "id_product") == productId);
        if (line == null) {
            line = new JsonObject();
            line.addProperty("account_id", accountId(account));
            line.addProperty("id_product", productId);
            line.addProperty("amount", 0);
            cart.insert("cart_id", line);
        }
        line.addProperty("amount", number(line, "amount") + amount);
        JsonObject body = new JsonObject();
        body.addProperty("order_id", String.valueOf(cartOrderId(account)));
        body.addProperty("price", (double) number(product, "selling_price") * number(line, "amount"));
        return Reply.ok(body);
    }

    private Reply checkCode(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = call.json();
        List<JsonObject> codes = Seed.rows("product_codes", "id_code", number(sent, "id_code"));
        if (codes.isEmpty()) return Reply.error("3", "no such product code");
        if (!text(codes.get(0), "code_product").equals(text(sent, "code_product"))) return Reply.error("2", "the code is wrong");
        return Reply.ok();
    }

    private Reply update(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int productId = call.intParam("id_product", -1);
        int amount = call.intParam("amount", -1);
        JsonObject line = cart.first(row -> number(row, "account_id") == accountId(account) && number(row, "id_product") == productId);
        if (line == null) return Reply.error("2", "the product is not in the cart");
        if (amount < 0) return Reply.error("3", "amount is missing");
        if (amount == 0) cart.removeWhere(row -> row == line);
        else line.addProperty("amount", amount);
        return Reply.ok();
    }

    /** The cart's lines grouped by shop, in the order they were added. */
    private static Map<Integer, List<JsonObject>> byShop(List<JsonObject> lines) {
        Map<Integer, List<JsonObject>> shops = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject product = ShopArea.product(number(line, "id_product"));
            shops.computeIfAbsent(number(product, "company_id"), k -> new ArrayList<>()).add(line);
        }
        return shops;
    }

    private static JsonObject delivery(int companyId) {
        List<JsonObject> rows = Seed.rows("shop_delivery", "company_id", companyId);
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** What the shop charges for delivering an order of this price. */
    static int deliveryCost(int companyId, long price) {
        JsonObject terms = delivery(companyId);
        switch (number(terms, "cost_delivery_type")) {
            case 1: return number(terms, "cost_delivery");
            case 3: return price >= number(terms, "cost_condtions_delivery") ? 0 : number(terms, "cost_delivery");
            default: return 0;
        }
    }

    private Reply show(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray prices = new JsonArray();
        long total = 0;
        long deliveryTotal = 0;
        for (Map.Entry<Integer, List<JsonObject>> shop : byShop(linesOf(account)).entrySet()) {
            JsonObject terms = delivery(shop.getKey());
            JsonArray products = new JsonArray();
            long price = 0;
            for (JsonObject line : shop.getValue()) {
                JsonObject product = ShopArea.product(number(line, "id_product"));
                long linePrice = (long) number(product, "selling_price") * number(line, "amount");
                JsonObject item = new JsonObject();
                item.addProperty("id_product", number(product, "id"));
                item.addProperty("picture", text(product, "picture"));
                item.addProperty("price", linePrice);
                item.addProperty("amount", number(line, "amount"));
                item.addProperty("price_per_piece", number(product, "selling_price"));
                item.addProperty("name_product", text(product, "name_product"));
                item.addProperty("phone", text(terms, "phone"));
                products.add(item);
                price += linePrice;
            }
            int cost = deliveryCost(shop.getKey(), price);
            JsonObject group = new JsonObject();
            group.addProperty("id", shop.getKey());
            group.addProperty("name_company", text(CatalogueArea.company(shop.getKey()), "name_company"));
            group.addProperty("price", price);
            for (String key : new String[]{"cost_delivery", "cost_condtions_delivery", "cost_delivery_type", "due_day_start", "due_day_end"}) {
                group.addProperty(key, Math.max(0, number(terms, key)));
            }
            group.addProperty("cost_discount", 0);
            group.addProperty("cost_delivery_free", number(terms, "cost_delivery") - cost);
            group.addProperty("date_due_start", LocalDate.now().plusDays(number(terms, "due_day_start")).toString());
            group.addProperty("date_due_end", LocalDate.now().plusDays(number(terms, "due_day_end")).toString());
            group.add("product", products);
            prices.add(group);
            total += price;
            deliveryTotal += cost;
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("price", total);
        summary.addProperty("price_delivery", deliveryTotal);
        summary.addProperty("price_delivery_discount", 0);
        summary.addProperty("price_not_delivery_discount", total);
        summary.addProperty("price_finished", total + deliveryTotal);
        JsonObject body = new JsonObject();
        body.addProperty("order_id", cartOrderId(account));
        body.add("prices", prices);
        body.add("summary", summary);
        JsonObject address = AddressArea.defaultOf(account);
        if (address != null) body.add("address", address);
        return Reply.ok(body);
    }

    private Reply confirm(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int orderId = call.intParam("order_id", -1);
        if (orderId != cartOrderId(account)) return Reply.error("4", "no such cart");
        int addressId = call.intParam("address_invoice_id", -1);
        JsonObject address = null;
        for (JsonObject row : AddressArea.of(account)) if (number(row, "address_invoice_id") == addressId) address = row;
        if (address == null) return Reply.error("3", "no such address");
        List<JsonObject> lines = linesOf(account);
        if (lines.isEmpty()) return Reply.error("5", "the cart is empty");
        for (JsonObject line : lines) {
            if (number(line, "amount") > left(ShopArea.product(number(line, "id_product")))) return Reply.error("2", "out of stock");
        }
        String today = LocalDate.now().toString();
        double bill = 0;
        List<JsonObject> parts = new ArrayList<>();
        for (Map.Entry<Integer, List<JsonObject>> shop : byShop(lines).entrySet()) {
            JsonArray items = new JsonArray();
            long price = 0;
            for (JsonObject line : shop.getValue()) {
                JsonObject product = ShopArea.product(number(line, "id_product"));
                JsonObject item = new JsonObject();
                item.addProperty("id_product", number(product, "id"));
                item.addProperty("amount", number(line, "amount"));
                item.addProperty("price_per_piece", number(product, "selling_price"));
                items.add(item);
                price += (long) number(product, "selling_price") * number(line, "amount");
                JsonObject taken = new JsonObject();
                taken.addProperty("order_id", orderId);
                taken.addProperty("id_product", number(product, "id"));
                taken.addProperty("amount", number(line, "amount"));
                sold.insert("id", taken);
            }
            JsonObject part = new JsonObject();
            part.addProperty("order_id", orderId);
            part.addProperty("account_id", accountId(account));
            part.addProperty("company_id", shop.getKey());
            part.addProperty("address_invoice_id", addressId);
            part.addProperty("date", today);
            part.addProperty("price", price);
            part.addProperty("price_delivery", deliveryCost(shop.getKey(), price));
            part.addProperty("order_status", 1);
            part.addProperty("tracking_no", "");
            part.add("items", items);
            parts.add(part);
            bill += price + deliveryCost(shop.getKey(), price);
        }
        int billId = Billing.open(accountId(account), "product order " + orderId, bill);
        for (JsonObject part : parts) {
            part.addProperty("bill_id", billId);
            orders.insert("part_id", part);
        }
        cart.removeWhere(row -> number(row, "account_id") == accountId(account));
        carts.removeWhere(row -> number(row, "order_id") == orderId);
        return Reply.ok();
    }

    private Reply reject(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int orderId = call.intParam("order_id", -1);
        List<JsonObject> parts = orders.where(row -> number(row, "order_id") == orderId && number(row, "account_id") == accountId(account));
        if (parts.isEmpty()) return Reply.error("3", "no such order");
        if (Billing.isPaid(number(parts.get(0), "bill_id"))) return Reply.error("2", "a paid order can't be cancelled");
        for (JsonObject part : parts) part.addProperty("order_status", 3);
        sold.removeWhere(row -> number(row, "order_id") == orderId);
        return Reply.ok();
    }

    private static String paymentStatus(JsonObject part) {
        return Billing.isPaid(number(part, "bill_id")) ? "paid" : "payout";
    }

    /** The average score the account gave the products of this part of the order (a receipt's -1 is none), or null. */
    private static Double rating(JsonObject part) {
        List<JsonObject> ratings = Store.table("product_ratings").where(row -> text(row, "order_id").equals(text(part, "order_id"))
                && number(row, "company_id") == number(part, "company_id") && row.get("rating_id").getAsDouble() > 0);
        if (ratings.isEmpty()) return null;
        double sum = 0;
        for (JsonObject row : ratings) sum += row.get("rating_id").getAsDouble();
        return sum / ratings.size();
    }

    /** The account's product orders as GET /appointment/patient lists them, one entry per shop. */
    public static JsonArray productOrders(JsonObject account) {
        JsonArray list = new JsonArray();
        for (JsonObject part : orders.where(row -> number(row, "account_id") == accountId(account))) {
            JsonObject company = CatalogueArea.company(number(part, "company_id"));
            JsonObject item = new JsonObject();
            item.addProperty("order_id", number(part, "order_id"));
            item.addProperty("date", text(part, "date"));
            item.addProperty("price", number(part, "price"));
            item.addProperty("price_delivery", number(part, "price_delivery"));
            item.addProperty("payment_status", paymentStatus(part));
            item.addProperty("order_status", number(part, "order_status"));
            item.addProperty("rating_score", rating(part));
            item.addProperty("company_id", number(part, "company_id"));
            item.addProperty("name_company", text(company, "name_company"));
            item.addProperty("company_picture", text(company, "company_picture"));
            item.addProperty("count_product", part.getAsJsonArray("items").size());
            JsonArray detail = new JsonArray();
            for (JsonObject product : products(part)) {
                JsonObject row = product.deepCopy();
                row.addProperty("company_id", number(part, "company_id"));
                detail.add(row);
            }
            item.add("detail", detail);
            list.add(item);
        }
        return list;
    }

    /** The part's products as the app reads them (Detail, AppointmentProductOrderModel). */
    private static List<JsonObject> products(JsonObject part) {
        List<JsonObject> products = new ArrayList<>();
        String phone = text(delivery(number(part, "company_id")), "phone");
        for (JsonElement element : part.getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            JsonObject product = ShopArea.product(number(item, "id_product"));
            JsonObject row = new JsonObject();
            row.addProperty("id_product", number(item, "id_product"));
            row.addProperty("picture", text(product, "picture"));
            row.addProperty("price", number(item, "price_per_piece"));
            row.addProperty("price_company", number(item, "price_per_piece"));
            row.addProperty("amount", number(item, "amount"));
            row.addProperty("amount_product", String.valueOf(number(item, "amount")));
            row.addProperty("name_product", text(product, "name_product"));
            row.addProperty("phone", phone);
            row.addProperty("order_status", number(part, "order_status"));
            row.addProperty("status_product", 1);
            row.addProperty("tracking_no", text(part, "tracking_no"));
            if (part.has("tracking_status")) row.addProperty("tracking_status", number(part, "tracking_status"));
            Double score = rating(part);
            row.addProperty("rating_score", score == null ? -1.0 : score);
            products.add(row);
        }
        return products;
    }

    private Reply detail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int orderId = call.intParam("order_id", -1);
        JsonArray body = new JsonArray();
        for (JsonObject part : orders.where(row -> number(row, "order_id") == orderId && number(row, "account_id") == accountId(account))) {
            JsonObject terms = delivery(number(part, "company_id"));
            JsonObject company = new JsonObject();
            company.addProperty("id", number(part, "company_id"));
            company.addProperty("name_company", text(CatalogueArea.company(number(part, "company_id")), "name_company"));
            company.addProperty("order_date", text(part, "date"));
            for (String key : new String[]{"due_day_start", "due_day_end", "cost_delivery", "cost_condtions_delivery", "cost_delivery_type"}) {
                company.addProperty(key, Math.max(0, number(terms, key)));
            }
            company.addProperty("price", number(part, "price"));
            company.addProperty("cost_discount", 0);
            company.addProperty("cost_delivery_free", Math.max(0, number(terms, "cost_delivery")) - number(part, "price_delivery"));
            company.addProperty("phone", text(terms, "phone"));
            JsonObject tracking = new JsonObject();
            tracking.addProperty("shipment_pickup_date", text(part, "tracking_no").isEmpty() ? "" : text(part, "date"));
            tracking.addProperty("shipment_delivery_date", text(part, "delivered_date"));
            tracking.addProperty("tag", text(part, "tracking_no"));
            JsonObject status = new JsonObject();
            status.addProperty("order_date", text(part, "date"));
            status.addProperty("payment_date", paymentStatus(part).equals("paid") ? text(part, "date") : "");
            status.addProperty("payment_type", "");
            status.addProperty("address_delivery", number(part, "address_invoice_id"));
            status.addProperty("delivered_date", text(part, "delivered_date"));
            JsonObject address = new JsonObject();
            for (JsonObject row : AddressArea.of(account)) {
                if (number(row, "address_invoice_id") == number(part, "address_invoice_id")) address = AddressArea.shown(row);
            }
            JsonArray products = new JsonArray();
            for (JsonObject product : products(part)) products.add(product);
            JsonObject item = new JsonObject();
            item.add("company", company);
            item.add("tracking", tracking);
            item.add("product", products);
            item.add("order_status", status);
            item.add("address", address);
            body.add(item);
        }
        if (body.size() == 0) return Reply.error("2", "no such order");
        return Reply.ok(body);
    }
}
