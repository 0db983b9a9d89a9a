/*
 * Stand-in for the app's REST backend: service bookings (appointments) and what hangs on them:
 * packages, nurses and their reviews and certificates, the case steps a nurse records, promotion
 * codes, the outstanding bill and the card payment page's post.
 *
 * PUT /appointment/register_order books a service (a package of the catalogue, ShopArea's) for one
 * of the account's patients (status "request"). The nurse's side is not the app's: a test stands
 * in for it with nurseAccepts (the order gets its nurse, a bill opens in Billing and the status is
 * "payout"), recordCaseStep ("processing") and nurseCompletes ("complete"). A "payout" order whose
 * bill was paid reads as "confirm"; POST /appointment/approve sets the status the app names by code
 * (8 "finished").
 * GET /appointment/patient lists them with the account's product orders (CartArea.productOrders, with
 * the state the tracking reads, FlashArea.tracked) and pharmacy orders (FlashArea.prescriptions).
 * GET /appointment/patient_payment lists the account's orders whose bill is unpaid. The card form
 * posts to /payment/pay_credit/{order}/{merchant}; its statusCode is "00" only once the bill is
 * paid (Billing answers unpaid until a test's markPaid).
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
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class AppointmentArea implements Area {
    /** The status names of the codes the app sends (MsgProperties *_STATUS_CODE). */
    private static final String[] STATUS_OF_CODE = {"", "waiting", "confirm", "reject", "processing", "complete",
            "revoke", "request", "finished"};
    private static final String[] EMPTY_STEP = {"time", "lat", "lng", "locations_flag", "remark", "pic",
            "medical_cer", "prescription", "bill"};
    private static final Store.Table orders = Store.table("orders");

    @Override
    public void register(Backend backend) {
        backend.route("PUT", "/appointment/register_order", this::registerOrder);
        backend.route("GET", "/appointment/patient", this::appointments);
        backend.route("GET", "/appointment/patient_payment", this::outstanding);
        backend.route("GET", "/appointment/detail", this::detail);
        backend.route("POST", "/appointment/promotion", this::promotion);
        backend.route("POST", "/appointment/approve", this::approve);
        backend.route("GET", "/case/show", this::caseSteps);
        backend.route("GET", "/package/get_package",
                call -> Reply.ok(Seed.rows("nurse_packages", "main_package", call.intParam("main_package", -1))));
        backend.route("GET", "/nurse_manager/nurse_profile", this::nurseProfile);
        backend.route("GET", "/nurse_manager/get_cert",
                call -> Reply.ok(Seed.rows("nurse_certificates", "account_id", call.intParam("account_id", -1))));
        backend.route("GET", "/rating/show_by_nurse", this::reviews);
        backend.route("POST", "/rating/create", this::rate);
        backend.route("PUT", "/rating/add_rating", this::rateProducts);
        backend.route("POST", "/report_service/report", this::report);
        backend.route("GET", "/payment/check_customer", this::customer);
        backend.route("POST", "/payment/pay_credit/", this::payCredit);
    }

    // region the nurse's side, for tests

    /** The nurse takes the order: it gets its nurse and an unpaid bill for its price ("payout"); returns the bill. */
    public static int nurseAccepts(int orderId, int nurseId) {
        JsonObject order = order(orderId);
        int bill = Billing.open(number(order, "account_id"), "order " + orderId, price(order));
        order.addProperty("nurse_id", nurseId);
        order.addProperty("bill_id", bill);
        order.addProperty("status", "payout");
        return bill;
    }

    /** The messages the patient sent in reports on the order. */
    public static List<String> reportsOn(int orderId) {
        List<String> messages = new ArrayList<>();
        for (JsonObject row : Store.table("nurse_reports").where(row -> number(row, "order_id") == orderId)) {
            messages.add(text(row, "message"));
        }
        return messages;
    }

    /** The nurse records one step of the case (its input_id, with e.g. time, lat, lng, remark, pic). */
    public static void recordCaseStep(int orderId, int inputId, Map<String, String> values) {
        JsonObject order = order(orderId);
        JsonObject data = new JsonObject();
        values.forEach(data::addProperty);
        if (!order.has("steps")) order.add("steps", new JsonObject());
        order.getAsJsonObject("steps").add(String.valueOf(inputId), data);
        order.addProperty("status", "processing");
    }

    /** The nurse ends the service; the patient may now review it. */
    public static void nurseCompletes(int orderId) {
        order(orderId).addProperty("status", "complete");
    }

    /** The product ratings sent for an order, each as "product:rating:review". */
    public static List<String> productRatingsOf(String orderId) {
        List<String> ratings = new ArrayList<>();
        for (JsonObject row : Store.table("product_ratings").where(row -> text(row, "order_id").equals(orderId))) {
            ratings.add(number(row, "product_id") + ":" + row.get("rating_id").getAsDouble() + ":" + text(row, "review"));
        }
        return ratings;
    }

    // endregion

    private static JsonObject order(int orderId) {
        JsonObject order = orders.first(row -> number(row, "order_id") == orderId);
        if (order == null) throw new IllegalArgumentException("no order " + orderId);
        return order;
    }

    private static JsonObject orderOf(JsonObject account, int orderId) {
        return orders.first(row -> number(row, "order_id") == orderId
                && number(row, "account_id") == number(account, "account_id"));
    }

    /** The stored status, with a "payout" whose bill is paid read as "confirm". */
    private static String status(JsonObject order) {
        String status = text(order, "status");
        if (status.equals("payout") && Billing.isPaid(number(order, "bill_id"))) return "confirm";
        return status;
    }

    /** The booked service: a package of the catalogue, as the service detail shows it. */
    private static JsonObject packageOf(JsonObject order) {
        JsonObject row = ShopArea.service(number(order, "package_id"));
        return row == null ? new JsonObject() : row;
    }

    private static double price(JsonObject order) {
        if (order.has("price")) return order.get("price").getAsDouble();
        JsonElement price = packageOf(order).get("selling_price");
        return price == null ? 0 : price.getAsDouble();
    }

    private static JsonObject nurse(int nurseId) {
        List<JsonObject> rows = Seed.rows("nurses", "nurse_id", nurseId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static String fullName(JsonObject row) {
        return row == null ? "" : (text(row, "name") + " " + text(row, "surename")).trim();
    }

    private Reply registerOrder(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = PatientArea.sentData(call);
        JsonObject patient = PatientArea.patientOf(account, number(sent, "patient_id"));
        if (patient == null) return Reply.error("3", "no such patient");
        if (ShopArea.service(number(sent, "package_id")) == null) return Reply.error("4", "no such package");
        LocalDate date = PatientArea.day(text(sent, "date"));
        if (date == null) return Reply.error("2", "date must be d-M-yyyy");
        JsonObject row = new JsonObject();
        row.addProperty("account_id", number(account, "account_id"));
        row.addProperty("patient_id", number(patient, "patient_id"));
        row.addProperty("package_id", number(sent, "package_id"));
        row.addProperty("date", date.toString());
        for (String key : new String[]{"start_time", "end_time", "symtom", "reason"}) row.addProperty(key, text(sent, key));
        JsonElement place = sent.get("place_meeting");
        row.add("place_meeting", place != null && place.isJsonObject() ? place : new JsonObject());
        row.addProperty("nurse_id", 0);
        row.addProperty("status", "request");
        JsonObject body = new JsonObject();
        body.addProperty("order_id", number(orders.insert("order_id", row), "order_id"));
        return Reply.ok(body);
    }

    private Reply appointments(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray services = new JsonArray();
        for (JsonObject order : orders.where(row -> number(row, "account_id") == number(account, "account_id"))) {
            JsonObject nurse = nurse(number(order, "nurse_id"));
            LocalDate date = LocalDate.parse(text(order, "date"));
            JsonObject item = new JsonObject();
            item.addProperty("order_id", number(order, "order_id"));
            item.addProperty("patient_id", number(order, "patient_id"));
            item.addProperty("date", date.toString());
            item.addProperty("date_time_stamp", date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            item.addProperty("start_time", text(order, "start_time"));
            item.addProperty("end_time", text(order, "end_time"));
            item.addProperty("name", fullName(nurse));
            item.addProperty("status_name", status(order));
            item.addProperty("reason", text(order, "reason"));
            item.addProperty("img", nurse == null ? "" : text(nurse, "img_path"));
            services.add(item);
        }
        JsonObject lists = new JsonObject();
        lists.add("product", FlashArea.tracked(CartArea.productOrders(account)));
        lists.add("service", services);
        lists.add("prescription", FlashArea.prescriptions(account));
        return Reply.ok(PatientArea.data(lists));
    }

    private Reply outstanding(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonArray services = new JsonArray();
        for (JsonObject order : orders.where(row -> number(row, "account_id") == number(account, "account_id")
                && text(row, "status").equals("payout") && !Billing.isPaid(number(row, "bill_id")))) {
            JsonObject nurse = nurse(number(order, "nurse_id"));
            JsonObject patient = PatientArea.patientOf(account, number(order, "patient_id"));
            JsonObject item = new JsonObject();
            item.addProperty("order_id", number(order, "order_id"));
            item.addProperty("date", text(order, "date"));
            item.addProperty("nurse_id", number(order, "nurse_id"));
            item.addProperty("patient_name", fullName(patient));
            item.addProperty("nurse_name", fullName(nurse));
            item.addProperty("img_nurse", nurse == null ? "" : text(nurse, "img_path"));
            item.addProperty("price", price(order));
            item.addProperty("payment_status", "unpaid");
            services.add(item);
        }
        JsonObject lists = new JsonObject();
        lists.add("service", services);
        lists.add("product", new JsonArray());
        JsonObject body = PatientArea.data(lists);
        JsonObject payment = Seed.object("payment");
        body.addProperty("tax_id", text(payment, "tax_id"));
        body.addProperty("suffix", text(payment, "suffix"));
        return Reply.ok(body);
    }

    private Reply detail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = orderOf(account, call.intParam("order_id", -1));
        if (order == null) return Reply.error("3", "no such order");
        JsonObject nurse = nurse(number(order, "nurse_id"));
        JsonObject patient = PatientArea.patientOf(account, number(order, "patient_id"));
        JsonObject detail = new JsonObject();
        detail.addProperty("account_id", number(account, "account_id"));
        detail.addProperty("patient_id", number(order, "patient_id"));
        if (nurse != null) {
            detail.addProperty("name_staff", fullName(nurse));
            detail.addProperty("nurse_account_id", text(nurse, "account_id"));
            detail.addProperty("nurse_type", text(nurse, "aptitude"));
            detail.addProperty("picture", text(nurse, "img_path"));
            detail.addProperty("hospital", text(nurse, "hospital"));
        }
        for (String key : new String[]{"date", "start_time", "end_time", "symtom", "reason", "promotion_code"}) {
            detail.addProperty(key, text(order, key));
        }
        JsonObject place = order.getAsJsonObject("place_meeting");
        JsonObject more = new JsonObject();
        if (patient != null) {
            JsonObject info = PatientArea.view(patient);
            for (String key : new String[]{"name", "surename", "age", "weight", "height", "pic_path", "tel", "remark",
                    "disease", "disease_name"}) {
                more.add(key, info.get(key));
            }
        }
        more.addProperty("house_lat", text(place, "house_lat"));
        more.addProperty("house_lng", text(place, "house_lng"));
        more.addProperty("des_lat", text(place, "des_lat"));
        more.addProperty("des_lng", text(place, "des_lng"));
        detail.add("more_info", more);
        JsonObject pack = packageOf(order);
        JsonObject packageInfo = new JsonObject();
        packageInfo.addProperty("package_name", text(pack, "package_name"));
        packageInfo.addProperty("package_price", price(order));
        packageInfo.addProperty("img_package", text(pack, "picture"));
        packageInfo.addProperty("package_desc", text(pack, "package_content"));
        detail.add("package", packageInfo);
        return Reply.ok(PatientArea.data(detail));
    }

    /**
     * {"order_id","promotion_code"}, of a service order or a coin order (its coin_order_id):
     * "discount" is the price left to pay, as the bill shows it.
     */
    private Reply promotion(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = call.json();
        int orderId = number(sent, "order_id");
        JsonObject order = orderOf(account, orderId);
        if (order == null) order = Store.table("coin_orders").first(row -> number(row, "coin_order_id") == orderId
                && number(row, "account_id") == number(account, "account_id"));
        if (order == null) return Reply.error("3", "no such order");
        String code = text(sent, "promotion_code");
        JsonObject body = new JsonObject();
        JsonObject payment = Seed.object("payment");
        body.addProperty("tax_id", text(payment, "tax_id"));
        body.addProperty("suffix", text(payment, "suffix"));
        double price = price(order);
        body.addProperty("price", price);
        JsonObject promotion = null;
        for (JsonElement row : Seed.array("promotions")) {
            if (text(row.getAsJsonObject(), "code").equalsIgnoreCase(code)) promotion = row.getAsJsonObject();
        }
        if (promotion == null) {
            body.addProperty("discount", 0);
            body.addProperty("msg", "The promotion code " + code + " can't be used.");
            return Reply.error("2", "promotion code not valid", body);
        }
        double net = price * (100 - number(promotion, "percent")) / 100.0;
        order.addProperty("promotion_code", code);
        order.addProperty("price", net);
        body.addProperty("discount", net);
        body.addProperty("msg", "");
        return Reply.ok(body);
    }

    private Reply approve(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = PatientArea.sentData(call);
        JsonObject order = orderOf(account, number(sent, "order_id"));
        int code = number(sent, "status_id");
        if (order == null) return Reply.error("3", "no such order");
        if (code < 1 || code >= STATUS_OF_CODE.length) return Reply.error("2", "no such status_id");
        order.addProperty("status", STATUS_OF_CODE[code]);
        return Reply.ok();
    }

    private Reply caseSteps(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = orderOf(account, call.intParam("order_id", -1));
        if (order == null) return Reply.error("3", "no such order");
        JsonObject recorded = order.has("steps") ? order.getAsJsonObject("steps") : new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement step : Seed.array("case_steps")) {
            JsonObject data = new JsonObject();
            for (String key : EMPTY_STEP) data.addProperty(key, "");
            data.addProperty("pic_flag", 0);
            JsonElement done = recorded.get(text(step.getAsJsonObject(), "input_id"));
            if (done != null) {
                for (String key : done.getAsJsonObject().keySet()) data.add(key, done.getAsJsonObject().get(key));
            }
            JsonObject item = new JsonObject();
            item.add("data", data);
            item.add("list_dynamic", step);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Reply.ok(body);
    }

    private Reply nurseProfile(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject nurse = nurse(call.intParam("nurse_id", -1));
        return nurse == null ? Reply.error("3", "no such nurse") : Reply.ok(nurse);
    }

    /** A nurse's reviews by the nurse's account id (the app sends that as nurse_id). */
    private Reply reviews(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        int nurseAccount = call.intParam("nurse_id", -1);
        List<JsonObject> rows = Seed.rows("nurse_reviews", "nurse_account_id", nurseAccount);
        rows.addAll(Store.table("nurse_reviews").where(row -> number(row, "nurse_account_id") == nurseAccount));
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject row : rows) {
            list.add(row);
            sum += row.get("point").getAsDouble();
        }
        JsonObject body = new JsonObject();
        body.addProperty("average_point", rows.isEmpty() ? 0 : sum / rows.size());
        body.addProperty("count", rows.size());
        body.add("list", list);
        return Reply.ok(body);
    }

    private Reply rate(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = orderOf(account, call.intParam("order_id", -1));
        if (order == null) return Reply.error("3", "no such order");
        JsonObject nurse = nurse(number(order, "nurse_id"));
        if (nurse == null) return Reply.error("4", "the order has no nurse");
        JsonObject row = new JsonObject();
        row.addProperty("nurse_account_id", number(nurse, "account_id"));
        row.addProperty("order_id", number(order, "order_id"));
        row.addProperty("point", Double.parseDouble(call.param("rating_id")));
        row.addProperty("review", String.valueOf(call.param("review")));
        row.addProperty("name", text(account, "name"));
        row.addProperty("surename", text(account, "surename"));
        row.addProperty("pic", text(account, "picture_name"));
        row.addProperty("date", LocalDate.now().toString());
        Store.table("nurse_reviews").insert("review_id", row);
        return Reply.ok();
    }

    /** The ratings of an order's products (AppointmentPostOrderRatingModel). */
    private Reply rateProducts(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject sent = call.json();
        JsonElement list = sent.get("list");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.error("2", "list is empty");
        for (JsonElement rating : list.getAsJsonArray()) {
            JsonObject row = rating.getAsJsonObject().deepCopy();
            row.addProperty("account_id", number(account, "account_id"));
            row.addProperty("order_id", text(sent, "order_id"));
            row.addProperty("company_id", number(sent, "company_id"));
            Store.table("product_ratings").insert("id", row);
        }
        return Reply.ok();
    }

    private Reply report(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject order = orderOf(account, call.intParam("order_id", -1));
        if (order == null) return Reply.error("3", "no such order");
        JsonObject row = new JsonObject();
        row.addProperty("account_id", number(account, "account_id"));
        row.addProperty("order_id", number(order, "order_id"));
        row.addProperty("user_ban", call.intParam("user_ban", 0));
        row.addProperty("message", String.valueOf(call.param("message")));
        Store.table("nurse_reports").insert("report_id", row);
        return Reply.ok("success");
    }

    /** The account's customer at the card payment service. */
    private Reply customer(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.addProperty("customer_id", "cust_" + number(account, "account_id"));
        return Reply.ok(body);
    }

    /** The card form's post, /payment/pay_credit/{order}/{merchant}: no session, the order names the bill. */
    private Reply payCredit(Call call) {
        String[] parts = call.path.split("/");
        int orderId;
        try {
            orderId = Integer.parseInt(parts[3]);
        } catch (RuntimeException e) {
            return Reply.error("2", "no order in the path");
        }
        JsonObject order = orders.first(row -> number(row, "order_id") == orderId);
        if (order == null || !order.has("bill_id")) return Reply.error("3", "no bill for order " + orderId);
        JsonObject body = new JsonObject();
        body.addProperty("order_id", orderId);
        body.addProperty("statusCode", Billing.isPaid(number(order, "bill_id")) ? "00" : "05");
        return Reply.ok(body);
    }
}
