/*
 * Stand-in for the app's REST backend: sign-in and account endpoints.
 * Sign-in: POST /authen/login answers 0 with a session token for a registered number on a device
 * it has verified, 2 for a number with no account, 4 for a device not yet verified; the app then
 * asks POST /authen/request_otp, which makes a PIN and prints "OTP for <phone>: <pin>" to the log;
 * POST /authen/verify_otp compares it (3 when wrong) and answers a token and the account id, -1
 * for a number with no account, which PUT /authen/register then creates (inactive until
 * GET /account/active). A login carrying that token verifies its device.
 * The account's picture (Base64 in its profile) is served at PICTURE_PATH<picture_name>, the app's
 * accountProfilePathImage.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class AccountArea implements Area {
    public static final String PICTURE_PATH = "/image/account/profile/";
    private static final String[] PROFILE = {"name", "surename", "birthday", "sex", "id_card", "home_no",
            "province", "district", "city", "lat", "lng", "village"};
    private final SecureRandom random = new SecureRandom();
    private final Store.Table accounts = Store.table("accounts");
    private final Store.Table sessions = Store.table("sessions");
    private final Store.Table otps = Store.table("otps");
    private final Store.Table devices = Store.table("verified_devices");

    @Override
    public void register(Backend backend) {
        backend.route("POST", "/authen/login", this::login);
        backend.route("POST", "/authen/request_otp", this::requestOtp);
        backend.route("POST", "/authen/verify_otp", this::verifyOtp);
        backend.route("PUT", "/authen/register", this::registerAccount);
        backend.route("POST", "/authen/logout", this::logout);
        backend.route("GET", "/account/check_account", this::checkAccount);
        backend.route("GET", "/account/detail", this::detail);
        backend.route("GET", "/account/active", this::activate);
        backend.route("POST", "/account/update_account", this::update);
        backend.route("GET", "/account/check_pdpa", this::checkPdpa);
        backend.route("GET", PICTURE_PATH, call -> {
            String name = call.path.substring(PICTURE_PATH.length());
            JsonObject account = accounts.first(row -> name.equals(text(row, "picture_name")));
            return picture(account == null ? "" : text(account, "picture"));
        });
    }

    /** A picture the app sent as Base64 text (a data URL's prefix left out), as its bytes; 404 when there is none. */
    static Reply picture(String base64) {
        if (base64.isEmpty()) return Reply.error("2", "no such picture").withStatus(404);
        return Reply.file(Base64.getDecoder().decode(base64.substring(base64.indexOf(',') + 1)), "image/jpeg");
    }

    private Reply login(Call call) {
        String phone = call.param("phone_no");
        String device = call.param("device_uuid");
        JsonObject account = phone == null ? null : accountOf(phone);
        if (account == null) return Reply.error("2", "no account for this phone number", loginBody("", -1));
        if (!verified(phone, device)) {
            JsonObject otpSession = call.session();
            if (otpSession == null || !phone.equals(text(otpSession, "phone_no"))) {
                return Reply.error("4", "this device is not verified", loginBody("", -1));
            }
            JsonObject row = new JsonObject();
            row.addProperty("phone_no", phone);
            row.addProperty("device_uuid", device);
            devices.insert("id", row);
        }
        int id = number(account, "account_id");
        JsonObject session = newSession(phone, id);
        session.addProperty("device_uuid", device);
        session.addProperty("token_id", call.param("token_id"));
        return Reply.ok(loginBody(text(session, "token"), id));
    }

    private Reply requestOtp(Call call) {
        String phone = call.param("phone_no");
        if (phone == null || !phone.matches("\\d{10}")) return Reply.error("5", "phone_no must be 10 digits");
        String pin = String.format("%04d", random.nextInt(10000));
        otps.removeWhere(row -> phone.equals(text(row, "phone_no")));
        JsonObject row = new JsonObject();
        row.addProperty("phone_no", phone);
        row.addProperty("pin", pin);
        otps.insert("id", row);
        Backend.log("OTP for " + phone + ": " + pin);
        return Reply.ok();
    }

    private Reply verifyOtp(Call call) {
        String phone = call.param("phone_no");
        String pin = call.param("pin");
        JsonObject otp = otps.first(row -> text(row, "phone_no").equals(phone) && text(row, "pin").equals(pin));
        if (otp == null) return Reply.error("3", "wrong OTP");
        otps.removeWhere(row -> row == otp);
        JsonObject account = accountOf(phone);
        int id = account == null ? -1 : number(account, "account_id");
        JsonObject body = new JsonObject();
        body.addProperty("token_login", text(newSession(phone, id), "token"));
        body.addProperty("account_id", id);
        return Reply.ok(body);
    }

    private Reply registerAccount(Call call) {
        JsonObject session = call.session();
        JsonObject data = data(call);
        String phone = text(data, "phone_no");
        if (session == null || !phone.equals(text(session, "phone_no"))) return Reply.unauthorized();
        if (accountOf(phone) != null) return Reply.error("6", "this phone number has an account");
        JsonObject account = new JsonObject();
        account.addProperty("phone_no", phone);
        account.addProperty("role", number(data, "role"));
        account.addProperty("active", 0);
        copyProfile(data, account);
        int id = number(accounts.insert("account_id", account), "account_id");
        session.addProperty("account_id", id);
        JsonObject device = new JsonObject();
        device.addProperty("phone_no", phone);
        device.addProperty("device_uuid", text(data, "device_uuid"));
        devices.insert("id", device);
        JsonObject body = new JsonObject();
        body.addProperty("account_id", id);
        return Reply.ok(body);
    }

    private Reply logout(Call call) {
        String device = call.param("device_uuid");
        if (device == null) return Reply.error("5", "device_uuid missing");
        sessions.removeWhere(row -> device.equals(text(row, "device_uuid")));
        devices.removeWhere(row -> device.equals(text(row, "device_uuid")));
        return Reply.ok();
    }

    private Reply checkAccount(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        body.addProperty("active", number(account, "active"));
        return Reply.ok(body);
    }

    private Reply detail(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject body = new JsonObject();
        for (String key : new String[]{"name", "surename", "birthday", "id_card", "lat", "lng", "phone_no", "picture_name"}) {
            body.addProperty(key, text(account, key));
        }
        body.addProperty("sex", Math.max(0, number(account, "sex")));
        int province = number(account, "province");
        int city = number(account, "city");
        int district = number(account, "district");
        body.addProperty("province_id", province);
        body.addProperty("province_name_th", nameTh("provinces", "province", province));
        body.addProperty("city", city);
        body.addProperty("city_name_th", nameTh("cities", "city", city));
        body.addProperty("district", district);
        body.addProperty("district_name_th", nameTh("districts", "district", district));
        return Reply.ok(body);
    }

    private Reply activate(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        account.addProperty("active", 1);
        return Reply.ok();
    }

    private Reply update(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        copyProfile(data(call), account);
        return Reply.ok();
    }

    /** The newest PDPA version of the seed, with active_pdpa 1 once this account approved it. */
    private Reply checkPdpa(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        JsonObject latest = null;
        for (JsonElement version : Seed.array("pdpa_versions")) {
            JsonObject row = version.getAsJsonObject();
            if (latest == null || number(row, "version") > number(latest, "version")) latest = row;
        }
        JsonObject body = latest == null ? new JsonObject() : latest;
        int version = number(body, "version");
        boolean approved = latest == null || Store.table("pdpa_approvals").first(row ->
                number(row, "account_id") == number(account, "account_id") && number(row, "version") == version) != null;
        body.addProperty("active_pdpa", approved ? 1 : 0);
        return Reply.ok(body);
    }

    private JsonObject accountOf(String phone) {
        return accounts.first(row -> phone.equals(text(row, "phone_no")));
    }

    private boolean verified(String phone, String device) {
        return device != null && devices.first(row ->
                phone.equals(text(row, "phone_no")) && device.equals(text(row, "device_uuid"))) != null;
    }

    private JsonObject newSession(String phone, int accountId) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("phone_no", phone);
        session.addProperty("account_id", accountId);
        return sessions.insert("session_id", session);
    }

    private static JsonObject loginBody(String token, int accountId) {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        body.addProperty("account_id", accountId);
        return body;
    }

    /** The app sends its account JSON as {"data":{...}}. */
    private static JsonObject data(Call call) {
        JsonElement data = call.json().get("data");
        return data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private static void copyProfile(JsonObject from, JsonObject account) {
        for (String key : PROFILE) {
            if (from.has(key)) account.add(key, from.get(key));
        }
        // The app sends the birthday with a Buddhist year and reads it back as dd-MM-yyyy.
        LocalDate birthday = PatientArea.day(text(from, "birthday"));
        if (birthday != null) account.addProperty("birthday", birthday.format(PatientArea.DAY));
        String picture = text(from, "picture");
        if (!picture.isEmpty()) {
            account.addProperty("picture", picture);
            account.addProperty("picture_name", "account_" + number(account, "account_id") + ".jpg");
        }
    }

    private static String nameTh(String list, String kind, int id) {
        List<JsonObject> rows = Seed.rows(list, kind + "_id", id);
        return rows.isEmpty() ? "" : text(rows.get(0), kind + "_name_th");
    }
}
