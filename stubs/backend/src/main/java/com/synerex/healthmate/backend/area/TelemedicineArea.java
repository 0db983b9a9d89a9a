/*
 * Stand-in for the app's REST backend: telemedicine. Consultants and their careers, prices and
 * hours come from the seed (seed/telemedicine.json: "consultant_careers", "consultants",
 * "coin_prices"); a pharmacy ("pharmacies", its "contacts" by consultant_function) can be called
 * and asked too. What the app writes is kept: questions, call rooms, coin orders and coins spent.
 * Wallet: the coins of the account's coin orders whose bill is paid (Billing: a test's own call
 * pays one) less the coins it spent. A question, a call and a prescription cost coins and are
 * refused while the wallet lacks them; a call's room is completed with its duration in seconds
 * and charged per started minute. Pages hold 15 rows and count from 0; a page below 0 is all rows.
 * Wallet functions: 1 coins bought, 2 question, 3 voice call, 4 video call, 5 real-time chat (a
 * case, ChatArea), 6 prescription.
 * Consultant functions (history, contacts): 1 question, 2 voice, 3 video, 5 real-time chat.
 * A question's pictures are served at QUESTION_PATH<name>, the app's questionsPath.
 * The consultant's side is not the app's: a test stands in for it with consultantPrescribes (the
 * e-prescription a finished call's request asked for: the request is ACCEPTED and names it, and
 * PharmacyArea serves it with the seed's).
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Billing;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class TelemedicineArea implements Area {
    static final int PAGE = 15;
    public static final String QUESTION_PATH = "/image/qa_advisement/question/";
    static final int BOUGHT = 1, QUESTION = 2, VOICE = 3, VIDEO = 4, REALTIME_CHAT = 5, PRESCRIPTION = 6;
    private static final String[][] DURATION_TYPES = {{"day", "วัน"}, {"week", "สัปดาห์"}, {"month", "เดือน"}, {"year", "ปี"}};

    private final Store.Table questions = Store.table("tele_questions");
    private final Store.Table rooms = Store.table("tele_rooms");
    private final Store.Table coinOrders = Store.table("coin_orders");
    private static final Store.Table spent = Store.table("coins_spent");
    private final Store.Table notifications = Store.table("call_notifications");
    /** Orders the wallet's entries (coin orders and spendings) as they were written. */
    private static int entrySeq;

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/sub_search/get_all_consultant", this::careers);
        backend.route("GET", "/consultant/list", this::consultants);
        backend.route("GET", "/consultant/detail", this::consultant);
        backend.route("POST", "/qa_advisement/questioner/create_question", this::createQuestion);
        backend.route("GET", "/qa_advisement/questioner/question", this::question);
        backend.route("GET", "/qa_advisement/questioner/questions", this::questionsToAdvisor);
        backend.route("GET", "/qa_advisement/advisor/questions", this::questionsAsked);
        backend.route("GET", "/wallet/list_price", call -> Reply.ok(Seed.array("coin_prices")));
        backend.route("GET", "/wallet/my_wallet", this::wallet);
        backend.route("GET", "/wallet/summary_coin", this::summary);
        backend.route("GET", "/wallet/history", this::walletHistory);
        backend.route("POST", "/wallet/buy_coin", this::buyCoin);
        backend.route("POST", "/twillo/create_rooms", this::createRoom);
        backend.route("POST", "/twillo/complete_room", this::completeRoom);
        backend.route("GET", "/twillo/history", this::history);
        backend.route("POST", "/pharmacy_online/prescription/request_prescription", this::requestPrescription);
        backend.route("GET", "/pharmacy_online/prescription/user_request_red_dot", this::redDot);
        backend.route("GET", "/vcall/advisor/vcall_logs", this::callsReceived);
        backend.route("POST", "/vcall/send_call_notification", this::sendCallNotification);
        backend.route("GET", QUESTION_PATH, this::questionPicture);
    }

    // region the consultant's side, for tests

    /**
     * The consultant of the call in this room answers its prescription request with an
     * e-prescription of these medicines (a JSON list of rows as the seed's "e_prescriptions" hold
     * them); returns its id.
     */
    public static String consultantPrescribes(String roomName, String symptom, String medicines) {
        JsonObject room = Store.table("tele_rooms").first(r -> text(r, "room_name").equals(roomName));
        if (room == null || !"REQUESTING".equals(text(room, "prescription_status"))) {
            throw new IllegalArgumentException("no prescription requested in room " + roomName);
        }
        JsonObject patient = accountOf(number(room, "account_id"));
        String[] advisor = names(number(room, "receiver_id"));
        JsonObject prescription = new JsonObject();
        prescription.addProperty("id", "RX-C" + number(room, "tele_log_id"));
        prescription.addProperty("patient_phone", text(patient, "phone_no"));
        prescription.addProperty("user_name", (text(patient, "name") + " " + text(patient, "surename")).trim());
        prescription.addProperty("user_image", text(patient, "picture_name"));
        prescription.addProperty("advisor_name", (advisor[0] + " " + advisor[1]).trim());
        prescription.addProperty("advisor_image", advisor[2]);
        prescription.addProperty("advisor_signature_image", "");
        prescription.addProperty("symptom", symptom);
        prescription.addProperty("date_time", PdpaArea.now());
        prescription.add("medicines", JsonParser.parseString(medicines).getAsJsonArray());
        Store.table("e_prescriptions").insert("row_id", prescription);
        room.addProperty("prescription_status", "ACCEPTED");
        room.addProperty("prescription_id", text(prescription, "id"));
        return text(prescription, "id");
    }

    // endregion

    // region consultants

    private Reply careers(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonArray body = new JsonArray();
        for (JsonElement career : Seed.array("consultant_careers")) {
            if (number(career.getAsJsonObject(), "active") == 1) body.add(career);
        }
        return Reply.ok(body);
    }

    private Reply consultants(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        int group = call.intParam("group", 0);
        String keyWord = call.param("key_word") == null ? "" : call.param("key_word").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : Seed.array("consultants")) {
            JsonObject c = row.getAsJsonObject();
            if (number(c, "active") != 1 || (group > 0 && number(c, "id_career") != group)) continue;
            if (!fullName(c).toLowerCase(Locale.ROOT).contains(keyWord)) continue;
            found.add(c);
        }
        JsonArray list = new JsonArray();
        for (JsonObject c : page(found, call.intParam("page", 0))) {
            JsonObject item = profile(c);
            item.addProperty("account_id", number(c, "account_id"));
            JsonObject types = new JsonObject();
            for (String type : new String[]{"chat", "voice", "video", "realtimechat"}) types.add(type, c.getAsJsonObject("type_consultant").get(type));
            item.add("type_consult", types);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list_consultant", list);
        return Reply.ok(body);
    }

    private Reply consultant(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject c = consultantOf(call.intParam("account_id", -1));
        if (c == null) return Reply.error("2", "no such consultant");
        JsonObject profile = profile(c);
        profile.addProperty("status_active_date", number(c, "status_active_date"));
        JsonArray consultant = new JsonArray();
        consultant.add(profile);
        JsonObject detail = new JsonObject();
        detail.add("consultant", consultant);
        detail.add("type_consultant", c.get("type_consultant"));
        detail.add("schedule", c.has("schedule") ? c.get("schedule") : new JsonArray());
        JsonObject body = new JsonObject();
        body.add("detail", detail);
        return Reply.ok(body);
    }

    private static JsonObject profile(JsonObject c) {
        JsonObject p = new JsonObject();
        p.addProperty("name", fullName(c));
        for (String key : new String[]{"img", "detail", "occupation", "occupation_en", "place_woking", "aptitude", "aptitude_en"}) {
            p.addProperty(key, text(c, key));
        }
        p.addProperty("status_account", number(c, "status_account"));
        p.addProperty("active", number(c, "active"));
        return p;
    }

    private static String fullName(JsonObject c) {
        return (text(c, "name") + " " + text(c, "surename")).trim();
    }

    private static JsonObject consultantOf(int accountId) {
        for (JsonElement row : Seed.array("consultants")) {
            if (number(row.getAsJsonObject(), "account_id") == accountId) return row.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject pharmacyOf(int accountId) {
        for (JsonElement row : Seed.array("pharmacies")) {
            if (number(row.getAsJsonObject(), "account_id") == accountId) return row.getAsJsonObject();
        }
        return null;
    }

    /** {price, state} of a consultant's or pharmacy's service (its consultant function). */
    private static JsonObject service(int accountId, int function) {
        JsonObject c = consultantOf(accountId);
        JsonObject service = new JsonObject();
        if (c != null) {
            String type = function == 1 ? "chat" : function == 2 ? "voice" : function == 3 ? "video" : function == 5 ? "realtimechat" : "prescription";
            JsonObject found = c.getAsJsonObject("type_consultant").getAsJsonObject(type);
            if (found != null) return found;
        }
        JsonObject p = pharmacyOf(accountId);
        if (p != null && p.has("contacts")) {
            for (JsonElement contact : p.getAsJsonArray("contacts")) {
                if (number(contact.getAsJsonObject(), "consultant_function") == function) return contact.getAsJsonObject();
            }
        }
        service.addProperty("price", 0);
        service.addProperty("state", 0);
        return service;
    }

    private static boolean online(int accountId) {
        JsonObject c = consultantOf(accountId);
        if (c != null) return number(c, "status_account") == 1;
        JsonObject p = pharmacyOf(accountId);
        return p != null && number(p, "status_online") == 1;
    }

    private static String[] names(int accountId) {
        JsonObject c = consultantOf(accountId);
        if (c != null) return new String[]{text(c, "name"), text(c, "surename"), text(c, "img")};
        JsonObject p = pharmacyOf(accountId);
        if (p != null) return new String[]{text(p, "name_company"), "", text(p, "picture")};
        return new String[]{"", "", ""};
    }

    // endregion

    // region questions

    private Reply createQuestion(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject q = call.json();
        int advisor = number(q, "advisor_id");
        if (text(q, "question").trim().isEmpty()) return Reply.error("4", "the question is empty");
        if (consultantOf(advisor) == null && pharmacyOf(advisor) == null) return Reply.error("5", "no such advisor");
        JsonObject service = service(advisor, 1);
        if (number(service, "state") != 1) return Reply.error("3", "this advisor takes no questions");
        int price = Math.max(0, number(service, "price"));
        int accountId = number(account, "account_id");
        if (balance(accountId) < price) return Reply.error("2", "too few coins");
        JsonObject row = new JsonObject();
        row.addProperty("questioner_account_id", accountId);
        row.addProperty("advisor_account_id", advisor);
        row.addProperty("question", text(q, "question"));
        row.addProperty("condition_duration", Math.max(1, number(q, "condition_duration")));
        row.addProperty("condition_duration_type_id", Math.min(4, Math.max(1, number(q, "condition_duration_type_id"))));
        row.addProperty("created_datetime", now("dd/MM/yyyy HH:mm"));
        row.addProperty("read_answer_status", 0);
        row.addProperty("coin", price);
        questions.insert("id_blog", row);
        JsonArray images = new JsonArray();
        JsonArray sent = q.has("images") && q.get("images").isJsonArray() ? q.getAsJsonArray("images") : new JsonArray();
        for (int i = 0; i < sent.size(); i++) images.add("question_" + number(row, "id_blog") + "_" + (i + 1) + ".jpg");
        row.add("pictures", sent);
        row.add("images", images);
        spend(accountId, QUESTION, price, "question " + number(row, "id_blog"));
        return Reply.ok();
    }

    /** A picture sent with a question, by the name the question lists it under. */
    private Reply questionPicture(Call call) {
        String name = call.path.substring(QUESTION_PATH.length());
        for (JsonObject row : questions.where(r -> r.has("images"))) {
            JsonArray images = row.getAsJsonArray("images");
            for (int i = 0; i < images.size(); i++) {
                if (images.get(i).getAsString().equals(name)) return AccountArea.picture(row.getAsJsonArray("pictures").get(i).getAsString());
            }
        }
        return AccountArea.picture("");
    }

    private Reply question(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = call.intParam("question_id", -1);
        JsonObject row = questions.first(r -> number(r, "id_blog") == id && number(r, "questioner_account_id") == number(account, "account_id"));
        if (row == null) return Reply.error("2", "no such question");
        return Reply.ok(questionShown(row, account));
    }

    /** The account's questions to one advisor (TeleMessageDoctorScreenViewModel). */
    private Reply questionsToAdvisor(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int advisor = call.intParam("advisor_id", -1);
        List<JsonObject> mine = newestFirst(questions.where(r -> number(r, "questioner_account_id") == number(account, "account_id")
                && number(r, "advisor_account_id") == advisor));
        JsonArray list = new JsonArray();
        for (JsonObject row : page(mine, call.intParam("page", 0))) list.add(questionShown(row, account));
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Reply.ok(body);
    }

    /** The questions asked to the account as an advisor (TeleConsultationhistoryViewModel). */
    private Reply questionsAsked(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        List<JsonObject> asked = newestFirst(questions.where(r -> number(r, "advisor_account_id") == number(account, "account_id")));
        JsonArray list = new JsonArray();
        for (JsonObject row : page(asked, call.intParam("page", 0))) {
            JsonObject item = new JsonObject();
            JsonObject questioner = accountOf(number(row, "questioner_account_id"));
            item.addProperty("id_blog", number(row, "id_blog"));
            item.addProperty("questioner_picture", text(questioner, "picture_name"));
            item.addProperty("name", text(questioner, "name"));
            item.addProperty("surename", text(questioner, "surename"));
            for (String key : new String[]{"created_datetime", "question", "answer"}) item.add(key, row.get(key));
            item.addProperty("read_answer_status", number(row, "read_answer_status"));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Reply.ok(body);
    }

    private JsonObject questionShown(JsonObject row, JsonObject questioner) {
        JsonObject q = new JsonObject();
        for (String key : new String[]{"id_blog", "question", "answer", "answered_datetime", "created_datetime", "read_answer_status",
                "condition_duration", "condition_duration_type_id", "images", "coin", "questioner_account_id", "advisor_account_id"}) {
            if (row.has(key)) q.add(key, row.get(key));
        }
        String[] type = DURATION_TYPES[number(row, "condition_duration_type_id") - 1];
        q.addProperty("condition_duration_type_name", type[0]);
        q.addProperty("condition_duration_type_name_th", type[1]);
        String[] advisor = names(number(row, "advisor_account_id"));
        q.addProperty("advisor_firstname", advisor[0]);
        q.addProperty("advisor_surname", advisor[1]);
        q.addProperty("advisor_picture", advisor[2]);
        q.addProperty("questioner_firstname", text(questioner, "name"));
        q.addProperty("questioner_surname", text(questioner, "surename"));
        q.addProperty("questioner_picture", text(questioner, "picture_name"));
        return q;
    }

    // endregion

    // region wallet

    /** The account's coins: those of its paid coin orders less those it spent. */
    static int balance(int accountId) {
        int coins = 0;
        for (JsonObject order : Store.table("coin_orders").where(r -> number(r, "account_id") == accountId)) {
            if (Billing.isPaid(number(order, "coin_order_id"))) coins += number(order, "coins");
        }
        for (JsonObject out : spent.where(r -> number(r, "account_id") == accountId)) coins -= number(out, "coins");
        return coins;
    }

    static void spend(int accountId, int function, int coins, String what) {
        JsonObject row = new JsonObject();
        row.addProperty("account_id", accountId);
        row.addProperty("function_payment", function);
        row.addProperty("coins", coins);
        row.addProperty("what", what);
        row.addProperty("date", now("yyyy-MM-dd"));
        row.addProperty("time", now("HH:mm"));
        row.addProperty("seq", nextSeq());
        spent.insert("id", row);
    }

    private Reply wallet(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = number(account, "account_id");
        String last = "";
        for (JsonObject entry : entries(id)) if (entry.get("paid").getAsBoolean()) last = text(entry, "date") + " " + text(entry, "time");
        JsonObject body = new JsonObject();
        body.addProperty("tankoon_coin", String.valueOf(balance(id)));
        body.addProperty("last_update", last);
        return Reply.ok(body);
    }

    private Reply summary(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int[] by = new int[7];
        for (JsonObject out : spent.where(r -> number(r, "account_id") == number(account, "account_id"))) {
            by[number(out, "function_payment")] += number(out, "coins");
        }
        JsonObject body = new JsonObject();
        body.addProperty("chat_coin", by[QUESTION]);
        body.addProperty("voice_coin", by[VOICE]);
        body.addProperty("video_coin", by[VIDEO]);
        body.addProperty("realtimechat_coin", by[REALTIME_CHAT]);
        body.addProperty("all", by[QUESTION] + by[VOICE] + by[VIDEO] + by[REALTIME_CHAT] + by[PRESCRIPTION]);
        return Reply.ok(body);
    }

    /** Every coin order and every spending of the account, oldest first. */
    private List<JsonObject> entries(int accountId) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject order : coinOrders.where(r -> number(r, "account_id") == accountId)) {
            JsonObject e = new JsonObject();
            e.addProperty("function_payment", BOUGHT);
            e.addProperty("coins", number(order, "coins"));
            e.addProperty("price", text(order, "price"));
            e.addProperty("paid", Billing.isPaid(number(order, "coin_order_id")));
            e.addProperty("date", text(order, "date"));
            e.addProperty("time", text(order, "time"));
            e.addProperty("seq", number(order, "seq"));
            all.add(e);
        }
        for (JsonObject out : spent.where(r -> number(r, "account_id") == accountId)) {
            JsonObject e = new JsonObject();
            e.addProperty("function_payment", number(out, "function_payment"));
            e.addProperty("coins", number(out, "coins"));
            e.addProperty("price", "0");
            e.addProperty("paid", true);
            e.addProperty("date", text(out, "date"));
            e.addProperty("time", text(out, "time"));
            e.addProperty("seq", number(out, "seq"));
            all.add(e);
        }
        all.sort((a, b) -> Integer.compare(number(a, "seq"), number(b, "seq")));
        return all;
    }

    private Reply walletHistory(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int id = number(account, "account_id");
        List<JsonObject> all = entries(id);
        Collections.reverse(all);
        JsonArray body = new JsonArray();
        for (JsonObject e : page(all, call.intParam("page", 0))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", number(e, "seq"));
            row.addProperty("account_id", id);
            row.addProperty("function_payment", number(e, "function_payment"));
            row.addProperty("tankoon_coin", String.valueOf(number(e, "coins")));
            row.addProperty("price", text(e, "price"));
            row.addProperty("payment_type", number(e, "function_payment") == BOUGHT ? "QR" : "COIN");
            row.addProperty("status_payment", e.get("paid").getAsBoolean() ? 1 : 0);
            row.addProperty("create_date", text(e, "date"));
            row.addProperty("create_time", text(e, "time"));
            row.addProperty("payment_date", text(e, "date"));
            row.addProperty("payment_time", text(e, "time"));
            body.add(row);
        }
        return Reply.ok(body);
    }

    /** Opens an unpaid bill for the package; its coins count once the bill is paid. */
    private Reply buyCoin(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int coinId = call.intParam("coin_id", -1);
        JsonObject pack = null;
        for (JsonElement p : Seed.array("coin_prices")) if (number(p.getAsJsonObject(), "id") == coinId) pack = p.getAsJsonObject();
        if (pack == null) return Reply.error("2", "no such coin package");
        int accountId = number(account, "account_id");
        double price = Double.parseDouble(text(pack, "price"));
        int bill = Billing.open(accountId, "coins " + text(pack, "tankoon_coin"), price);
        JsonObject order = new JsonObject();
        order.addProperty("coin_order_id", bill);
        order.addProperty("account_id", accountId);
        order.addProperty("coin_id", coinId);
        order.addProperty("coins", number(pack, "tankoon_coin"));
        order.addProperty("price", text(pack, "price"));
        order.addProperty("date", now("yyyy-MM-dd"));
        order.addProperty("time", now("HH:mm"));
        order.addProperty("seq", nextSeq());
        coinOrders.insert("id", order);
        JsonObject body = new JsonObject();
        body.addProperty("coin_order_id", bill);
        return Reply.ok(body);
    }

    // endregion

    // region calls

    /** A room for a voice (1) or video (2) call with an online receiver the wallet can pay a minute of. */
    private Reply createRoom(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int receiver = call.intParam("receiver_id", -1);
        int type = call.intParam("callTypeId", 1);
        String receiverType = call.param("account_receiver_type");
        boolean known = "PHARMACY".equals(receiverType) ? pharmacyOf(receiver) != null : consultantOf(receiver) != null;
        if (!known) return Reply.error("2", "no such receiver");
        JsonObject service = service(receiver, type == 2 ? 3 : 2);
        int price = Math.max(0, number(service, "price"));
        int accountId = number(account, "account_id");
        int coins = balance(accountId);
        JsonObject body = new JsonObject();
        if (number(service, "state") != 1) return status(body, 3, "this call is closed");
        if (!online(receiver)) return status(body, 2, "the receiver is offline or busy");
        if (coins < price) return status(body, 1, "too few coins");
        JsonObject room = new JsonObject();
        room.addProperty("room_name", "RM" + UUID.randomUUID().toString().replace("-", ""));
        room.addProperty("account_id", accountId);
        room.addProperty("receiver_id", receiver);
        room.addProperty("receiver_type", receiverType);
        room.addProperty("call_type", type);
        room.addProperty("price", price);
        room.addProperty("status", "CREATED");
        room.addProperty("date", now("yyyy-MM-dd"));
        room.addProperty("start_time", now("HH:mm"));
        rooms.insert("tele_log_id", room);
        body.addProperty("Access_token", "AT" + UUID.randomUUID().toString().replace("-", ""));
        body.addProperty("room_id", text(room, "room_name"));
        body.addProperty("time_call", price > 0 ? coins / price * 60 : 0);
        return status(body, 0, "created");
    }

    private static Reply status(JsonObject body, int status, String desc) {
        body.addProperty("status_id", status);
        body.addProperty("status_des", desc);
        return Reply.ok(body);
    }

    /** Ends the call: charged per started minute of its duration (seconds), at most what the wallet holds. */
    private Reply completeRoom(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        String name = call.param("room_name");
        int accountId = number(account, "account_id");
        JsonObject room = rooms.first(r -> text(r, "room_name").equals(name) && number(r, "account_id") == accountId);
        if (room == null) return Reply.error("2", "no such room");
        if (!"COMPLETED".equals(text(room, "status"))) {
            int duration = Math.max(0, call.intParam("duration", 0));
            int coins = Math.min(Math.max(0, balance(accountId)), (duration + 59) / 60 * number(room, "price"));
            room.addProperty("status", "COMPLETED");
            room.addProperty("duration", duration);
            room.addProperty("coin", coins);
            if (coins > 0) spend(accountId, number(room, "call_type") == 2 ? VIDEO : VOICE, coins, "room " + name);
        }
        JsonObject prescription = service(number(room, "receiver_id"), 0);
        JsonObject body = new JsonObject();
        body.addProperty("room_id", String.valueOf(number(room, "tele_log_id")));
        body.addProperty("notification_name", name);
        body.addProperty("prescription_request", number(prescription, "state") == 1 && number(room, "duration") > 0);
        body.addProperty("prescription_request_price", Math.max(0, number(prescription, "price")));
        return Reply.ok(body);
    }

    /** The patient asks the consultant of a completed call for a prescription; it costs its price in coins. */
    private Reply requestPrescription(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        String log = text(call.json(), "tele_log_id");
        int accountId = number(account, "account_id");
        JsonObject room = rooms.first(r -> number(r, "account_id") == accountId
                && (String.valueOf(number(r, "tele_log_id")).equals(log) || text(r, "room_name").equals(log)));
        if (room == null || !"COMPLETED".equals(text(room, "status"))) return Reply.error("3", "no such call");
        JsonObject body = new JsonObject();
        if (!text(room, "prescription_status").isEmpty()) return statusOnly(body, 0, "already requested", "0");
        JsonObject prescription = service(number(room, "receiver_id"), 0);
        int price = Math.max(0, number(prescription, "price"));
        if (number(prescription, "state") != 1) return Reply.error("4", "the receiver writes no prescriptions");
        if (balance(accountId) < price) return statusOnly(body, 1, "too few coins", "2");
        spend(accountId, PRESCRIPTION, price, "prescription " + number(room, "tele_log_id"));
        room.addProperty("prescription_status", "REQUESTING");
        room.addProperty("prescription_price", price);
        return statusOnly(body, 0, "requested", "0");
    }

    private static Reply statusOnly(JsonObject body, int status, String desc, String code) {
        body.addProperty("status_id", status);
        body.addProperty("status_des", desc);
        return "0".equals(code) ? Reply.ok(body) : Reply.error(code, desc, body);
    }

    /** The account's questions (1), voice (2) or video (3) calls, or real-time chats (5), newest first. */
    private Reply history(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        int function = call.intParam("consultant_function", 1);
        List<JsonObject> rows;
        Function<JsonObject, JsonObject> shown;
        if (function == 1) {
            rows = questions.where(r -> number(r, "questioner_account_id") == accountId);
            shown = row -> questionShown(row, account);
        } else if (function == 2 || function == 3) {
            int type = function == 3 ? 2 : 1;
            rows = rooms.where(r -> number(r, "account_id") == accountId && number(r, "call_type") == type && "COMPLETED".equals(text(r, "status")));
            shown = TelemedicineArea::callShown;
        } else if (function == 5) {
            rows = Store.table("chat_conversations").where(r -> number(r, "account_id") == accountId);
            shown = TelemedicineArea::chatShown;
        } else {
            return Reply.error("3", "unknown consultant function");
        }
        JsonArray body = new JsonArray();
        for (JsonObject row : page(newestFirst(rows), call.intParam("page", 0))) body.add(shown.apply(row));
        return Reply.ok(body);
    }

    private static JsonObject callShown(JsonObject room) {
        JsonObject row = new JsonObject();
        int receiver = number(room, "receiver_id");
        String[] who = names(receiver);
        row.addProperty("room_id", text(room, "room_name"));
        row.addProperty("account_receiver", receiver);
        row.addProperty("date", text(room, "date"));
        row.addProperty("start_time", text(room, "start_time"));
        int d = number(room, "duration");
        row.addProperty("duration", String.format(Locale.ROOT, "%02d:%02d:%02d", d / 3600, d % 3600 / 60, d % 60));
        row.addProperty("coin", number(room, "coin"));
        if ("PHARMACY".equals(text(room, "receiver_type"))) {
            row.addProperty("flag", 1);
            row.addProperty("drug_store_name", who[0]);
            row.addProperty("company_picture", who[2]);
        }
        row.addProperty("caller_firstname", who[0]);
        row.addProperty("caller_surname", who[1]);
        row.addProperty("caller_picture", who[2]);
        JsonObject prescription = new JsonObject();
        String status = text(room, "prescription_status");
        prescription.addProperty("prescription_active", status.isEmpty() ? 0 : 1);
        if (!status.isEmpty()) {
            prescription.addProperty("prescription_request_status", status);
            prescription.addProperty("prescription_price", number(room, "prescription_price"));
            if (room.has("prescription_id")) prescription.addProperty("prescription_id", text(room, "prescription_id"));
        }
        row.add("prescription", prescription);
        return row;
    }

    private static JsonObject chatShown(JsonObject conversation) {
        JsonObject row = new JsonObject();
        int staff = number(conversation, "staff_id");
        String[] who = names(staff);
        row.addProperty("flag", number(conversation, "flag") == 1 ? 1 : 2);
        row.addProperty("conversation_flag", text(conversation, "conversation_sid"));
        row.addProperty("drug_store_name", who[0]);
        row.addProperty("company_picture", who[2]);
        row.addProperty("staff_firstname", who[0]);
        row.addProperty("staff_lastname", who[1]);
        row.addProperty("staff_picture", who[2]);
        row.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(conversation.get("created").getAsLong())));
        return row;
    }

    /** Red dots: how many of the account's voice and video calls wait for their prescription. */
    private Reply redDot(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        int voice = rooms.where(r -> number(r, "account_id") == accountId && number(r, "call_type") == 1 && "REQUESTING".equals(text(r, "prescription_status"))).size();
        int video = rooms.where(r -> number(r, "account_id") == accountId && number(r, "call_type") == 2 && "REQUESTING".equals(text(r, "prescription_status"))).size();
        JsonObject body = new JsonObject();
        body.add("call", dot("red_dot_call", "count_red_dot_call", voice));
        body.add("vcall", dot("red_dot_vcall", "count_red_dot_vcall", video));
        body.add("realtimechat", dot("red_dot_realtimechat", "count_red_dot_realtimechat", 0));
        body.addProperty("total", voice + video);
        return Reply.ok(body);
    }

    private static JsonObject dot(String key, String countKey, int count) {
        JsonObject dot = new JsonObject();
        dot.addProperty(key, count > 0 ? 1 : 0);
        dot.addProperty(countKey, count);
        return dot;
    }

    /** The calls the account received as a consultant (call_type 1 voice, 2 video). */
    private Reply callsReceived(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        int type = call.intParam("call_type", 1);
        JsonArray list = new JsonArray();
        for (JsonObject room : page(newestFirst(rooms.where(r -> number(r, "receiver_id") == accountId && number(r, "call_type") == type)), call.intParam("page", 0))) {
            JsonObject caller = accountOf(number(room, "account_id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", number(room, "tele_log_id"));
            row.addProperty("caller_account_id", number(room, "account_id"));
            row.addProperty("caller_picture", text(caller, "picture_name"));
            row.addProperty("callee_account_id", accountId);
            row.addProperty("start_datetime", text(room, "date") + " " + text(room, "start_time"));
            row.addProperty("call_type", type);
            list.add(row);
        }
        JsonObject body = new JsonObject();
        body.add("list", list);
        return Reply.ok(body);
    }

    private Reply sendCallNotification(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject row = call.json();
        row.addProperty("account_id", number(account, "account_id"));
        notifications.insert("id", row);
        return Reply.ok();
    }

    // endregion

    private static synchronized int nextSeq() {
        return ++entrySeq;
    }

    private static JsonObject accountOf(int accountId) {
        JsonObject found = Store.table("accounts").first(r -> number(r, "account_id") == accountId);
        return found == null ? new JsonObject() : found;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        List<JsonObject> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    private static List<JsonObject> page(List<JsonObject> rows, int page) {
        if (page < 0) return rows;
        int from = Math.min(rows.size(), page * PAGE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE));
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date());
    }
}
