/*
 * Stand-in for the app's REST backend: the order tracking, the quick pharmacy order and its drug
 * search (IServiceFlash paths that no other area serves).
 *
 * Product orders are CartArea's; the tracking reads their state from order_status, which tracked()
 * gives them for GET /appointment/patient: 2 while the bill is unpaid, 4 paid and waiting for the
 * shop, 5 once the shop has shipped it (a tracking number), 8 once it is received (delivered, or
 * the app's PUT /rating/add_rating for it), 3 cancelled.
 *
 * Pharmacy orders are the rows PharmacyArea keeps in pharmacy_orders (status REQUEST): the
 * pharmacy prices one (pharmacyPrices, for tests: the pharmacy's side) and it waits for payment
 * (PHARMACY_PAYMENT); the delivery type the app sends opens its bill in Billing; paid, it waits for
 * the pharmacy (PHARMACY_PAY_ACCEPT); shipped (pharmacyShips) it is PHARMACY_ACCEPT; the user's
 * accept makes it USER_ACCEPT, rated when the accept carries a rating above 0; a reject before
 * payment makes it REJECTED. prescriptions() lists them for GET /appointment/patient.
 * The courier (shipments, for tests: courierPicksUp, courierReports) answers
 * GET /tracking/tracking_no/routes, newest step first.
 *
 * GET qa_advisement/questioner/questions/check tells whether a question the account asked
 * (TelemedicineArea's tele_questions) has an answer it has not read.
 *
 * The drug search looks in the seed's medicines_catalogue (stubs/backend/seed/flash.json); a search
 * sent with log_search_history=true is kept in medicine_searches (15 a page, newest first) until
 * removed.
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

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class FlashArea implements Area {
    private static final int PAGE = 15;
    private static final Store.Table pharmacyOrders = Store.table("pharmacy_orders");
    private static final Store.Table shipments = Store.table("shipments");
    private static final Store.Table searches = Store.table("medicine_searches");
    /** Orders the searches, the latest last. */
    private static long searchClock;

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/pharmacy_online/prescription/pharmacy/item_detail", this::prescriptionDetail);
        backend.route("POST", "/pharmacy_online/prescription/reject/pharmacy_prescription", this::rejectPrescription);
        backend.route("POST", "/pharmacy_online/prescription/pharmacy/accept/type_delivery", this::typeDelivery);
        backend.route("POST", "/pharmacy_online/prescription/user/accept", this::userAccept);
        backend.route("GET", "/tracking/tracking_no/routes", this::routes);
        backend.route("GET", "/review/example_review", call -> Reply.ok(Seed.array("review_examples")));
        backend.route("GET", "/qa_advisement/questioner/questions/check", this::questionsCheck);
        backend.route("GET", "/pharmacy_online/prescription/add_medicine_page", this::medicinePage);
        backend.route("GET", "/pharmacy_online/prescription/search_medicines", this::searchMedicines);
        backend.route("GET", "/pharmacy_online/prescription/search_medicines_histories", this::searchHistories);
        backend.route("POST", "/pharmacy_online/prescription/remove_medicines_search_histories", this::removeHistories);
    }

    // region the pharmacy's and the courier's side, for tests

    /** The pharmacy prices a requested order: the drugs and the two delivery prices (fast 0: none). */
    public static void pharmacyPrices(int orderId, double price, double normal, double fast) {
        JsonObject order = pharmacyOrder(orderId);
        order.addProperty("price", price);
        order.addProperty("price_delivery_nomal", normal);
        order.addProperty("price_delivery_fast", fast);
        order.addProperty("msg_delivery", fast > 0 ? "Rider" : "");
        order.addProperty("status", "PAYMENT");
    }

    /** The pharmacy hands a paid order to the courier. */
    public static String pharmacyShips(int orderId) {
        JsonObject order = pharmacyOrder(orderId);
        String trackingNo = courierPicksUp("Picked up from " + text(pharmacy(number(order, "company_id")), "name_company"));
        order.addProperty("tracking_no", trackingNo);
        order.addProperty("status", "SHIPPED");
        return trackingNo;
    }

    /** The bill the pharmacy order is paid with (opened by the delivery type the app sent). */
    public static int billOf(int orderId) {
        return number(pharmacyOrder(orderId), "bill_id");
    }

    /** The courier reports one more step of a shipment. */
    public static void courierReports(String trackingNo, String message) {
        JsonObject shipment = shipments.first(row -> trackingNo.equals(text(row, "tracking_no")));
        if (shipment == null) throw new IllegalArgumentException("no shipment " + trackingNo);
        shipment.getAsJsonArray("routes").add(route(message, shipment.getAsJsonArray("routes").size() + 1));
    }

    /** The courier picks a parcel up: a new tracking number with its first step. */
    public static String courierPicksUp(String firstMessage) {
        JsonObject shipment = new JsonObject();
        JsonArray routes = new JsonArray();
        routes.add(route(firstMessage, 1));
        shipment.add("routes", routes);
        int id = number(shipments.insert("shipment_id", shipment), "shipment_id");
        String trackingNo = String.format("TH%08d", id);
        shipment.addProperty("tracking_no", trackingNo);
        return trackingNo;
    }

    private static JsonObject route(String message, int state) {
        JsonObject route = new JsonObject();
        route.addProperty("routeAction", state == 1 ? "PICKUP" : "DELIVERY");
        route.addProperty("message", message);
        route.addProperty("state", state);
        route.addProperty("routedAt", Instant.now().getEpochSecond());
        return route;
    }

    // endregion

    /**
     * CartArea's product orders with the order_status the tracking tabs read (see above); the
     * ratings it counts as a receipt are those PUT /rating/add_rating keeps (product_ratings).
     */
    public static JsonArray tracked(JsonArray productOrders) {
        for (JsonElement element : productOrders) {
            JsonObject order = element.getAsJsonObject();
            if (number(order, "order_status") == 3) continue;
            JsonArray detail = order.getAsJsonArray("detail");
            JsonObject first = detail.size() == 0 ? new JsonObject() : detail.get(0).getAsJsonObject();
            String orderId = String.valueOf(number(order, "order_id"));
            boolean received = number(first, "tracking_status") == 1 || Store.table("product_ratings").first(row ->
                    orderId.equals(text(row, "order_id")) && number(row, "company_id") == number(order, "company_id")) != null;
            int status = text(order, "payment_status").equals("payout") ? 2
                    : received ? 8 : text(first, "tracking_no").isEmpty() ? 4 : 5;
            order.addProperty("order_status", status);
            for (JsonElement row : detail) {
                row.getAsJsonObject().addProperty("order_status", status);
                if (received) row.getAsJsonObject().addProperty("tracking_status", 1);
            }
        }
        return productOrders;
    }

    // region pharmacy orders

    /** The state of a pharmacy order as the app's status_order names it. */
    private static String statusOrder(JsonObject order) {
        switch (text(order, "status")) {
            case "REQUEST":
                return "PHARMACY_REQUEST";
            case "PAYMENT":
                return Billing.isPaid(number(order, "bill_id")) ? "PHARMACY_PAY_ACCEPT" : "PHARMACY_PAYMENT";
            case "SHIPPED":
                return "PHARMACY_ACCEPT";
            default:
                return text(order, "status");
        }
    }

    /** The account's pharmacy orders as GET /appointment/patient lists them. */
    public static JsonArray prescriptions(JsonObject account) {
        JsonArray list = new JsonArray();
        for (JsonObject order : pharmacyOrders.where(row -> number(row, "account_id") == number(account, "account_id"))) {
            JsonObject pharmacy = pharmacy(number(order, "company_id"));
            JsonObject item = prices(order);
            item.addProperty("pharmacy_prescription_id", String.valueOf(number(order, "order_id")));
            item.addProperty("id", String.valueOf(number(order, "order_id")));
            item.add("medicines", medicines(order));
            item.addProperty("rating", order.has("rating") ? order.get("rating").getAsDouble() : -1);
            item.addProperty("status_order", statusOrder(order));
            item.addProperty("company_id", number(order, "company_id"));
            item.addProperty("company_picture", text(pharmacy, "picture"));
            item.addProperty("name_company", text(pharmacy, "name_company"));
            item.addProperty("date_time", text(order, "date_time"));
            item.addProperty("tracking_no", text(order, "tracking_no"));
            item.addProperty("upload_file", number(order, "upload_file"));
            item.add("tracking", tracking(order));
            list.add(item);
        }
        return list;
    }

    private static JsonObject prices(JsonObject order) {
        JsonObject item = new JsonObject();
        double price = order.has("price") ? order.get("price").getAsDouble() : 0;
        double normal = order.has("price_delivery_nomal") ? order.get("price_delivery_nomal").getAsDouble() : 0;
        double fast = order.has("price_delivery_fast") ? order.get("price_delivery_fast").getAsDouble() : 0;
        int type = Math.max(0, number(order, "type_delivery"));
        item.addProperty("price", price);
        item.addProperty("price_delivery_nomal", normal);
        item.addProperty("price_delivery_fast", fast);
        item.addProperty("price_delivery", type == 1 ? fast : normal);
        item.addProperty("price_all", price + (type == 1 ? fast : normal));
        item.addProperty("msg_delivery", text(order, "msg_delivery"));
        item.addProperty("type_delivery", type);
        item.addProperty("support_fast_delivery", fast > 0 ? 1 : 0);
        return item;
    }

    /**
     * The drugs as the order's files_dec gave them, priced as one line each once the pharmacy priced it;
     * an entry that names no drug (the photo of a prescription) is no line.
     */
    private static JsonArray medicines(JsonObject order) {
        JsonArray list = new JsonArray();
        JsonArray items = order.has("items") ? order.getAsJsonArray("items") : new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject drug = items.get(i).getAsJsonObject();
            if (text(drug, "medicine_name").isEmpty()) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(list.size() + 1));
            row.addProperty("id_prescription_request", String.valueOf(number(order, "order_id")));
            row.addProperty("medicine_name", text(drug, "medicine_name"));
            row.addProperty("quantity", Math.max(0, number(drug, "quantity")));
            row.addProperty("medicine_scale_type", text(drug, "medicine_scale_type"));
            row.addProperty("description", text(drug, "description"));
            row.addProperty("price", 0);
            row.add("medicine_utilizations", new JsonArray());
            list.add(row);
        }
        return list;
    }

    /** The courier's latest step of the order's shipment (code 1), or code 0 before it ships. */
    private static JsonObject tracking(JsonObject order) {
        JsonObject tracking = new JsonObject();
        String trackingNo = text(order, "tracking_no");
        JsonObject shipment = trackingNo.isEmpty() ? null : shipments.first(row -> trackingNo.equals(text(row, "tracking_no")));
        if (shipment == null) {
            tracking.addProperty("code", 0);
            tracking.addProperty("message", "not shipped");
            return tracking;
        }
        JsonArray routes = shipment.getAsJsonArray("routes");
        JsonObject data = new JsonObject();
        data.addProperty("pno", trackingNo);
        data.add("routes", routes.get(routes.size() - 1));
        tracking.addProperty("code", 1);
        tracking.add("data", data);
        tracking.addProperty("message", "success");
        return tracking;
    }

    /**
     * How a pharmacy order's date_time, stamped by PharmacyArea when it is placed, is kept and
     * listed: UTC, as the order list parses it.
     */
    static final DateTimeFormatter PLACED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    /** When the order was placed, as the order detail shows it: local date and time. */
    private static String placedShown(JsonObject order) {
        Instant placed = PLACED.parse(text(order, "date_time"), Instant::from);
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault()).format(placed);
    }

    private Reply prescriptionDetail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = pharmacyOrderOf(account, call.param("pharmacy_prescription_id"));
        if (order == null) return Reply.error("2", "no such pharmacy order");
        JsonObject prescription = prices(order);
        prescription.addProperty("pharmacy_prescription_id", String.valueOf(number(order, "order_id")));
        prescription.addProperty("id", number(order, "order_id"));
        prescription.addProperty("company_id", number(order, "company_id"));
        prescription.addProperty("address_invoice_id", number(order, "address_invoice_id"));
        prescription.addProperty("upload_file", number(order, "upload_file"));
        prescription.addProperty("created_datetime", placedShown(order));
        prescription.addProperty("status_order", statusOrder(order));
        prescription.addProperty("tracking_no", text(order, "tracking_no"));
        prescription.addProperty("name_company", text(pharmacy(number(order, "company_id")), "name_company"));
        JsonObject body = new JsonObject();
        body.add("result_prescription", prescription);
        body.add("medicines", medicines(order));
        body.add("address", address(number(account, "account_id"), number(order, "address_invoice_id")));
        body.add("tracking", tracking(order));
        return Reply.ok(body);
    }

    private Reply rejectPrescription(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = pharmacyOrderOf(account, call.param("pharmacy_prescription_id"));
        if (order == null) return Reply.error("2", "no such pharmacy order");
        String status = statusOrder(order);
        if (!status.equals("PHARMACY_REQUEST") && !status.equals("PHARMACY_PAYMENT")) {
            return Reply.error("4", "only an unpaid order can be cancelled");
        }
        order.addProperty("status", "REJECTED");
        order.addProperty("reject_msg", String.valueOf(call.param("msg")));
        return Reply.ok();
    }

    /** The delivery the user chose (0 normal, 1 fast); the bill for the drugs and that delivery opens. */
    private Reply typeDelivery(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = pharmacyOrderOf(account, call.param("pharmacy_prescription_id"));
        if (order == null) return Reply.error("2", "no such pharmacy order");
        if (!statusOrder(order).equals("PHARMACY_PAYMENT")) return Reply.error("4", "the order is not waiting for payment");
        int type = call.intParam("type_delivery", -1);
        if (type != 0 && type != 1) return Reply.error("5", "type_delivery must be 0 or 1");
        if (type == 1 && number(order, "price_delivery_fast") <= 0) return Reply.error("5", "no fast delivery for this order");
        order.addProperty("type_delivery", type);
        double total = prices(order).get("price_all").getAsDouble();
        order.addProperty("bill_id", Billing.open(number(account, "account_id"), "pharmacy order " + number(order, "order_id"), total));
        return Reply.ok();
    }

    /** {"msg","rating","pharmacy_prescription_id","sub_system_code"}: received, and rated when rating > 0. */
    private Reply userAccept(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = call.json();
        JsonObject order = pharmacyOrderOf(account, text(sent, "pharmacy_prescription_id"));
        if (order == null) return Reply.error("2", "no such pharmacy order");
        String status = statusOrder(order);
        if (!status.equals("PHARMACY_ACCEPT") && !status.equals("USER_ACCEPT")) {
            return Reply.error("4", "the order has not been shipped");
        }
        order.addProperty("status", "USER_ACCEPT");
        int rating = number(sent, "rating");
        if (rating > 0) {
            order.addProperty("rating", rating);
            order.addProperty("review", text(sent, "msg"));
        }
        return Reply.ok();
    }

    private Reply routes(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        String trackingNo = String.valueOf(call.param("tracking_no"));
        JsonObject shipment = shipments.first(row -> trackingNo.equals(text(row, "tracking_no")));
        if (shipment == null) return Reply.error("2", "no such tracking number");
        JsonArray routes = new JsonArray();
        JsonArray kept = shipment.getAsJsonArray("routes");
        for (int i = kept.size() - 1; i >= 0; i--) routes.add(kept.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("pno", trackingNo);
        data.addProperty("state", kept.size());
        data.add("routes", routes);
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        body.add("data", data);
        body.addProperty("message", "success");
        return Reply.ok(body);
    }

    // endregion

    private Reply questionsCheck(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject unread = Store.table("tele_questions").first(row -> number(row, "questioner_account_id") == number(account, "account_id")
                && !text(row, "answer").isEmpty() && number(row, "read_answer_status") == 0);
        JsonObject body = new JsonObject();
        body.addProperty("check", unread != null);
        return Reply.ok(body);
    }

    // region the drugs of a quick order

    private Reply medicinePage(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.add("utilization", Seed.array("medicine_utilizations"));
        body.add("scale_type", Seed.array("medicine_scale_types"));
        return Reply.ok(body);
    }

    private Reply searchMedicines(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        String keywords = String.valueOf(call.param("keywords")).trim();
        if (keywords.isEmpty()) return Reply.error("5", "keywords missing");
        String wanted = keywords.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : Seed.array("medicines_catalogue")) {
            JsonObject medicine = element.getAsJsonObject();
            if (text(medicine, "common_name").toLowerCase(Locale.ROOT).contains(wanted)
                    || text(medicine, "synonyms").toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(medicine);
            }
        }
        if ("true".equals(call.param("log_search_history"))) logSearch(account, keywords);
        JsonObject body = new JsonObject();
        body.add("list", page(found, call.intParam("page", 0)));
        return Reply.ok(body);
    }

    private static synchronized void logSearch(JsonObject account, String keyword) {
        int accountId = number(account, "account_id");
        JsonObject row = searches.first(r -> number(r, "account_id") == accountId && keyword.equalsIgnoreCase(text(r, "keyword")));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("account_id", accountId);
            row.addProperty("keyword", keyword);
            row.addProperty("search_frequency", 0);
            searches.insert("search_id", row);
        }
        row.addProperty("search_frequency", number(row, "search_frequency") + 1);
        row.addProperty("created_datetime", Instant.now().toString());
        row.addProperty("order", ++searchClock);
    }

    private Reply searchHistories(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        List<JsonObject> mine = searches.where(r -> number(r, "account_id") == number(account, "account_id"));
        mine.sort(Comparator.comparingLong((JsonObject r) -> r.get("order").getAsLong()).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement element : page(mine, call.intParam("page", 0))) {
            JsonObject row = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(number(row, "search_id")));
            item.addProperty("keyword", text(row, "keyword"));
            item.addProperty("account_id", number(row, "account_id"));
            item.addProperty("search_frequency", number(row, "search_frequency"));
            item.addProperty("created_datetime", text(row, "created_datetime"));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Reply.ok(body);
    }

    private Reply removeHistories(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        if (!"true".equals(text(call.json(), "remove_all"))) return Reply.error("5", "remove_all must be \"true\"");
        searches.removeWhere(r -> number(r, "account_id") == number(account, "account_id"));
        return Reply.ok();
    }

    private static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray list = new JsonArray();
        int from = Math.max(0, page) * PAGE;
        for (int i = from; i < Math.min(from + PAGE, rows.size()); i++) list.add(rows.get(i));
        return list;
    }

    // endregion


    private static JsonObject pharmacyOrderOf(JsonObject account, String orderId) {
        return pharmacyOrders.first(row -> String.valueOf(number(row, "order_id")).equals(orderId)
                && number(row, "account_id") == number(account, "account_id"));
    }

    private static JsonObject pharmacyOrder(int orderId) {
        JsonObject order = pharmacyOrders.first(row -> number(row, "order_id") == orderId);
        if (order == null) throw new IllegalArgumentException("no pharmacy order " + orderId);
        return order;
    }





    private static JsonObject pharmacy(int id) {
        List<JsonObject> rows = Seed.rows("pharmacies", "id", id);
        return rows.isEmpty() ? new JsonObject() : rows.get(0);
    }

    /** The delivery address the order names, as the address list shows it (with its place names). */
    private static JsonObject address(int accountId, int addressInvoiceId) {
        JsonObject row = Store.table("addresses").first(r -> number(r, "account_id") == accountId
                && (number(r, "address_invoice_id") == addressInvoiceId || number(r, "address_id") == addressInvoiceId));
        return row == null ? new JsonObject() : AddressArea.shown(row);
    }
}
