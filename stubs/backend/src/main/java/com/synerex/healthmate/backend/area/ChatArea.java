/*
 * Stand-in for the app's REST backend: the chat (/chat_twilio/*) and, under /twilio_cloud, the
 * conversation service the app's chat client reads (the Twilio Conversations stand-in talks to
 * it, named in the access token get_token hands out). A conversation joins the user to a pharmacy
 * (flag 1, its account_id in the seed's "pharmacies") or a consultant (flag 2, "consultants");
 * what the app sends through send_messages becomes a message of the conversation there, so it
 * shows in the chat log, as the list's last message and in the unread counts.
 * Cases: START_CASE opens the next case, END_CASE and REJECT_CASE close it; a conversation with an
 * open case can't be removed (2). Opening a case costs the party's real-time chat price, taken from
 * the wallet (TelemedicineArea); it is refused (2) while the wallet lacks it. Uploaded pictures are
 * kept in mediaDir()/<conversation>/ and served at MEDIA_PATH<conversation>/<name>, the app's pathChat.
 */
package com.synerex.healthmate.backend.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synerex.healthmate.backend.Area;
import com.synerex.healthmate.backend.Backend;
import com.synerex.healthmate.backend.Call;
import com.synerex.healthmate.backend.Reply;
import com.synerex.healthmate.backend.Seed;
import com.synerex.healthmate.backend.Store;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static com.synerex.healthmate.backend.Store.number;
import static com.synerex.healthmate.backend.Store.text;

public class ChatArea implements Area {
    /** The action values of the app's ActionStatus. */
    static final int START_CASE = 2, END_CASE = 3, REJECT_CASE = 4;
    static final int PAGE = 15;
    public static final String MEDIA_PATH = "/image/chat/";

    private static Path media;
    private final Store.Table conversations = Store.table("chat_conversations");
    private final Store.Table participants = Store.table("chat_participants");
    private final Store.Table messages = Store.table("chat_messages");

    @Override
    public void register(Backend backend) {
        backend.route("GET", "/chat_twilio/get_token", this::token);
        backend.route("GET", "/chat_twilio/get_conversation", this::conversation);
        backend.route("GET", "/chat_twilio/get_list_conversation", this::list);
        backend.route("POST", "/chat_twilio/remove_room", this::remove);
        backend.route("POST", "/chat_twilio/reject", this::reject);
        backend.route("POST", "/chat_twilio/send_messages", this::send);
        backend.route("GET", "/chat_twilio/get_unread_messages_check", this::unreadCheck);
        backend.route("GET", "/twilio_cloud/conversation", this::cloudConversation);
        backend.route("POST", "/twilio_cloud/join", this::cloudJoin);
        backend.route("POST", "/twilio_cloud/read", this::cloudRead);
        backend.route("POST", "/twilio_cloud/remove_message", this::cloudRemove);
        backend.route("GET", MEDIA_PATH, this::media);
    }

    /** A picture sent in a conversation, as kept in mediaDir(). */
    private Reply media(Call call) throws IOException {
        Path file = mediaDir().resolve(call.path.substring(MEDIA_PATH.length()));
        if (!Files.isRegularFile(file)) return Reply.error("2", "no such picture").withStatus(404);
        return Reply.file(Files.readAllBytes(file), "application/octet-stream");
    }

    /** Where the pictures sent in the chat are kept. */
    public static synchronized Path mediaDir() throws IOException {
        if (media == null) media = Files.createTempDirectory("chat_media");
        return media;
    }

    static String userIdentity(int accountId) {
        return "user_" + accountId;
    }

    static String staffIdentity(int flag, int staffId) {
        return (flag == 1 ? "company_" : "staff_") + staffId;
    }

    private Reply token(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        String identity = userIdentity(number(account, "account_id"));
        JsonObject payload = new JsonObject();
        payload.addProperty("identity", identity);
        payload.addProperty("service", Backend.url() + "/twilio_cloud");
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject body = new JsonObject();
        body.addProperty("identity", identity);
        body.addProperty("name", text(account, "name").isEmpty() ? identity : text(account, "name"));
        // The token is only shaped like a JWT. Its header names no signing algorithm, and its
        // third part is a random UUID rather than a signature. Its payload holds just the identity
        // and this backend's /twilio_cloud address. Twilio, by contrast, issues access tokens as
        // JWTs signed with an API key secret, with grants in the payload.
        body.addProperty("token", b64.encodeToString("{\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8)) + "." + UUID.randomUUID());
        return Reply.ok(body);
    }

    /** The pharmacy or consultant on the other side, from the seed. */
    private static JsonObject party(int flag, int staffId) {
        for (var row : Seed.array(flag == 1 ? "pharmacies" : "consultants")) {
            JsonObject o = row.getAsJsonObject();
            if (number(o, "account_id") == staffId || (!o.has("account_id") && number(o, "id") == staffId)) return o;
        }
        return new JsonObject();
    }

    /** The price in coins of a case: the party's real-time chat contact (consultant function 5). */
    private static int coinChat(JsonObject party) {
        if (party.has("contacts")) {
            for (var c : party.getAsJsonArray("contacts")) {
                if (number(c.getAsJsonObject(), "consultant_function") == 5) return Math.max(0, number(c.getAsJsonObject(), "price"));
            }
        }
        JsonObject chat = party.has("type_consultant") ? party.getAsJsonObject("type_consultant") : null;
        return chat != null && chat.has("realtimechat") ? Math.max(0, number(chat.getAsJsonObject("realtimechat"), "price")) : 0;
    }

    private JsonObject conversationOf(String sid) {
        return conversations.first(row -> sid.equals(text(row, "conversation_sid")));
    }

    private Reply conversation(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        int staffId = call.intParam("staff_id", -1);
        int flag = call.intParam("flag", -1);
        if (flag != 1 && flag != 2) return Reply.error("3", "unknown flag");
        JsonObject room = conversations.first(row -> number(row, "account_id") == accountId
                && number(row, "staff_id") == staffId && number(row, "flag") == flag);
        if (room == null && call.intParam("check_room", 0) == 0) {
            room = new JsonObject();
            String sid = "CH" + UUID.randomUUID().toString().replace("-", "");
            room.addProperty("conversation_sid", sid);
            room.addProperty("unique_name", userIdentity(accountId) + "-" + staffIdentity(flag, staffId));
            room.addProperty("account_id", accountId);
            room.addProperty("staff_id", staffId);
            room.addProperty("flag", flag);
            room.addProperty("current_case", 0);
            room.addProperty("case_open", false);
            room.addProperty("created", System.currentTimeMillis());
            conversations.insert("id", room);
            join(sid, userIdentity(accountId));
            join(sid, staffIdentity(flag, staffId));
        } else if (room != null && call.intParam("check_room", 0) == 0) {
            room.addProperty("removed", false);
        }
        JsonObject body = new JsonObject();
        body.addProperty("coin_chat", coinChat(party(flag, staffId)));
        body.addProperty("status_check", room == null ? 0 : 1);
        if (room == null) {
            body.addProperty("current_case", 1);
            body.addProperty("status_room", 1);
            return Reply.ok(body);
        }
        body.addProperty("conversation", text(room, "conversation_sid"));
        body.addProperty("unique_name", text(room, "unique_name"));
        body.addProperty("current_case", Math.max(1, number(room, "current_case")));
        body.addProperty("status_room", room.get("case_open").getAsBoolean() ? 0 : 1);
        return Reply.ok(body);
    }

    private String join(String sid, String identity) {
        JsonObject found = participants.first(row -> sid.equals(text(row, "conversation_sid")) && identity.equals(text(row, "identity")));
        if (found != null) return text(found, "participant_sid");
        JsonObject row = new JsonObject();
        row.addProperty("conversation_sid", sid);
        row.addProperty("identity", identity);
        row.addProperty("participant_sid", "MB" + UUID.randomUUID().toString().replace("-", ""));
        row.addProperty("last_read", -1);
        participants.insert("id", row);
        return text(row, "participant_sid");
    }

    private List<JsonObject> messagesOf(String sid) {
        List<JsonObject> list = messages.where(row -> sid.equals(text(row, "conversation_sid")));
        list.sort((a, b) -> Integer.compare(number(a, "index"), number(b, "index")));
        return list;
    }

    private int unread(String sid, String identity) {
        JsonObject me = participants.first(row -> sid.equals(text(row, "conversation_sid")) && identity.equals(text(row, "identity")));
        int lastRead = me == null ? -1 : number(me, "last_read");
        int count = 0;
        for (JsonObject m : messagesOf(sid)) if (number(m, "index") > lastRead && !identity.equals(text(m, "author"))) count++;
        return count;
    }

    private static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        return format.format(new Date(millis));
    }

    /** What the app reads of a message (MessagesGetAll / SendMessagesBODY). */
    private static JsonObject asSent(JsonObject m) {
        JsonObject out = new JsonObject();
        out.addProperty("sid", text(m, "sid"));
        out.addProperty("index", number(m, "index"));
        out.addProperty("author", text(m, "author"));
        out.addProperty("conversationSid", text(m, "conversation_sid"));
        out.addProperty("participantSid", text(m, "participant_sid"));
        out.addProperty("attributes", "{}");
        out.addProperty("dateCreated", iso(m.get("date_created").getAsLong()));
        out.add("body", JsonParser.parseString(text(m, "body")));
        return out;
    }

    private Reply list(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        String me = userIdentity(accountId);
        String keyword = call.param("keyword") == null ? "" : call.param("keyword").toLowerCase(Locale.ROOT);
        int page = Math.max(0, call.intParam("page", 0));
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject room : conversations.where(row -> number(row, "account_id") == accountId
                && !(row.has("removed") && row.get("removed").getAsBoolean()))) {
            String sid = text(room, "conversation_sid");
            int flag = number(room, "flag");
            JsonObject party = party(flag, number(room, "staff_id"));
            JsonObject row = new JsonObject();
            row.addProperty("conversation_sid", sid);
            row.addProperty("conversation", text(room, "unique_name"));
            row.addProperty("flag", flag);
            row.addProperty("staff_id", number(room, "staff_id"));
            row.addProperty("user_id", accountId);
            row.addProperty("user_name", text(account, "name"));
            row.addProperty("name_company", text(party, "name_company"));
            row.addProperty("company_picture", text(party, "picture"));
            row.addProperty("staff_name", text(party, "name"));
            row.addProperty("staff_surename", text(party, "surename"));
            row.addProperty("staff_picture", text(party, party.has("img") ? "img" : "picture"));
            row.addProperty("current_case", Math.max(1, number(room, "current_case")));
            row.addProperty("coin_chat", coinChat(party));
            row.addProperty("unreadMessagesCount", unread(sid, me));
            List<JsonObject> said = messagesOf(sid);
            long last = room.get("created").getAsLong();
            if (!said.isEmpty()) {
                JsonObject lastMessage = said.get(said.size() - 1);
                row.add("messages", asSent(lastMessage));
                last = lastMessage.get("date_created").getAsLong();
            }
            row.addProperty("updatelast", iso(last));
            row.addProperty("updated_millis", last);
            String name = (flag == 1 ? text(party, "name_company") : text(party, "name") + " " + text(party, "surename")).toLowerCase(Locale.ROOT);
            if (keyword.isEmpty() || name.contains(keyword)) rows.add(row);
        }
        rows.sort((a, b) -> Long.compare(b.get("updated_millis").getAsLong(), a.get("updated_millis").getAsLong()));
        JsonArray body = new JsonArray();
        for (int i = page * PAGE; i < Math.min(rows.size(), (page + 1) * PAGE); i++) {
            rows.get(i).remove("updated_millis");
            body.add(rows.get(i));
        }
        return Reply.ok(body);
    }

    private JsonObject ownRoom(Call call) {
        JsonObject account = call.account();
        String sid = call.param("conversation");
        JsonObject room = sid == null ? null : conversationOf(sid);
        return account == null || room == null || number(room, "account_id") != number(account, "account_id") ? null : room;
    }

    private Reply remove(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject room = ownRoom(call);
        if (room == null) return Reply.error("1", "no such conversation");
        if (room.get("case_open").getAsBoolean()) return Reply.error("2", "the conversation has an open case");
        room.addProperty("removed", true);
        return Reply.ok();
    }

    private Reply reject(Call call) {
        if (call.account() == null) return Reply.unauthorized();
        JsonObject room = ownRoom(call);
        if (room == null) return Reply.error("1", "no such conversation");
        if (!room.get("case_open").getAsBoolean()) return Reply.error("2", "no open case");
        room.addProperty("case_open", false);
        return Reply.ok();
    }

    /**
     * The parts of a multipart/form-data body read as ISO-8859-1 (one char a byte): field name to
     * value (UTF-8); files, under the names they are kept by, to their content.
     */
    private static Map<String, String> parts(String body, Map<String, String> files) {
        Map<String, String> fields = new LinkedHashMap<>();
        int end = body.indexOf("\r\n");
        if (end < 0) return fields;
        String boundary = body.substring(0, end);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            if (file.find()) {
                files.put(System.currentTimeMillis() + "_" + file.group(1), value);
            } else {
                fields.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Writes a message into the conversation, as its author; the case it belongs to moves with the action. */
    static JsonObject post(Store.Table conversations, Store.Table participants, Store.Table messages,
                           JsonObject room, String author, int accountId, String text, JsonArray media, int action) {
        String sid = text(room, "conversation_sid");
        int currentCase = Math.max(0, number(room, "current_case"));
        boolean open = room.get("case_open").getAsBoolean();
        if (action == START_CASE && !open) {
            currentCase = currentCase + 1;
            room.addProperty("current_case", currentCase);
            room.addProperty("case_open", true);
        } else if ((action == END_CASE || action == REJECT_CASE) && open) {
            room.addProperty("case_open", false);
        }
        JsonObject content = new JsonObject();
        content.addProperty("account_id", accountId);
        if (text != null) content.addProperty("messages", text);
        content.add("media", media);
        content.addProperty("action", action);
        content.addProperty("case", Math.max(1, currentCase));
        JsonObject participant = participants.first(row -> sid.equals(text(row, "conversation_sid")) && author.equals(text(row, "identity")));
        int index = 0;
        for (JsonObject m : messages.where(row -> sid.equals(text(row, "conversation_sid")))) index = Math.max(index, number(m, "index") + 1);
        JsonObject m = new JsonObject();
        m.addProperty("conversation_sid", sid);
        m.addProperty("sid", "IM" + UUID.randomUUID().toString().replace("-", ""));
        m.addProperty("index", index);
        m.addProperty("author", author);
        m.addProperty("participant_sid", participant == null ? "" : text(participant, "participant_sid"));
        m.addProperty("body", content.toString());
        m.addProperty("date_created", System.currentTimeMillis());
        messages.insert("id", m);
        return m;
    }

    private Reply send(Call call) throws IOException {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        Map<String, String> files = new LinkedHashMap<>();
        Map<String, String> fields = parts(new String(call.bytes, StandardCharsets.ISO_8859_1), files);
        JsonObject room = fields.get("conversation") == null ? null : conversationOf(fields.get("conversation"));
        if (room == null || number(room, "account_id") != number(account, "account_id")) {
            return Reply.error("1", "no such conversation");
        }
        int action;
        try {
            action = Integer.parseInt(fields.getOrDefault("action", "0").trim());
        } catch (NumberFormatException e) {
            return Reply.error("3", "unknown action");
        }
        int accountId = number(account, "account_id");
        int price = action == START_CASE && !room.get("case_open").getAsBoolean()
                ? coinChat(party(number(room, "flag"), number(room, "staff_id"))) : 0;
        if (TelemedicineArea.balance(accountId) < price) return Reply.error("2", "too few coins");
        JsonArray media = new JsonArray();
        Path folder = Files.createDirectories(mediaDir().resolve(text(room, "conversation_sid")));
        for (Map.Entry<String, String> file : files.entrySet()) {
            Files.write(folder.resolve(file.getKey()), file.getValue().getBytes(StandardCharsets.ISO_8859_1));
            media.add(file.getKey());
        }
        JsonObject m = post(conversations, participants, messages, room, userIdentity(accountId), accountId,
                fields.get("messages"), media, action);
        if (price > 0) {
            TelemedicineArea.spend(accountId, TelemedicineArea.REALTIME_CHAT, price, "case " + number(room, "current_case") + " of " + text(room, "conversation_sid"));
        }
        JsonObject body = asSent(m);
        body.addProperty("current_case", Math.max(1, number(room, "current_case")));
        return Reply.ok(body);
    }

    private Reply unreadCheck(Call call) {
        JsonObject account = call.account();
        if (account == null) return Reply.unauthorized();
        int accountId = number(account, "account_id");
        boolean any = false;
        for (JsonObject room : conversations.where(row -> number(row, "account_id") == accountId)) {
            any |= unread(text(room, "conversation_sid"), userIdentity(accountId)) > 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("unread_messages", any);
        return Reply.ok(body);
    }

    /** Writes a message from the pharmacy or consultant of the conversation, as their own app would. */
    public static void postFromStaff(String conversationSid, String text, String mediaName) {
        Store.Table rooms = Store.table("chat_conversations");
        JsonObject room = rooms.first(row -> conversationSid.equals(text(row, "conversation_sid")));
        JsonArray media = new JsonArray();
        if (mediaName != null) media.add(mediaName);
        post(rooms, Store.table("chat_participants"), Store.table("chat_messages"), room,
                staffIdentity(number(room, "flag"), number(room, "staff_id")), number(room, "staff_id"), text, media, 0);
    }

    // The conversation service (/twilio_cloud), as the chat client asks it.

    private Reply cloudConversation(Call call) {
        String sid = call.param("sid");
        JsonObject room = sid == null ? null : conversationOf(sid);
        if (room == null) return Reply.error("1", "no such conversation");
        JsonObject body = new JsonObject();
        body.addProperty("sid", sid);
        body.addProperty("unique_name", text(room, "unique_name"));
        JsonArray people = new JsonArray();
        for (JsonObject p : participants.where(row -> sid.equals(text(row, "conversation_sid")))) {
            JsonObject o = new JsonObject();
            o.addProperty("sid", text(p, "participant_sid"));
            o.addProperty("identity", text(p, "identity"));
            people.add(o);
        }
        body.add("participants", people);
        JsonArray list = new JsonArray();
        for (JsonObject m : messagesOf(sid)) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"sid", "author", "participant_sid", "body"}) o.addProperty(key, text(m, key));
            o.addProperty("index", number(m, "index"));
            o.addProperty("date_created", m.get("date_created").getAsLong());
            list.add(o);
        }
        body.add("messages", list);
        return Reply.ok(body);
    }

    private Reply cloudJoin(Call call) {
        String sid = call.param("sid");
        if (sid == null || conversationOf(sid) == null) return Reply.error("1", "no such conversation");
        join(sid, call.param("identity"));
        return Reply.ok();
    }

    private Reply cloudRead(Call call) {
        String sid = call.param("sid");
        String identity = call.param("identity");
        JsonObject me = participants.first(row -> sid != null && sid.equals(text(row, "conversation_sid")) && text(row, "identity").equals(identity));
        if (me == null) return Reply.error("1", "not a participant");
        me.addProperty("last_read", Math.max(number(me, "last_read"), call.intParam("index", -1)));
        return Reply.ok();
    }

    private Reply cloudRemove(Call call) {
        String sid = call.param("sid");
        int index = call.intParam("index", -1);
        String identity = call.param("identity");
        int removed = messages.removeWhere(row -> sid != null && sid.equals(text(row, "conversation_sid"))
                && number(row, "index") == index && text(row, "author").equals(identity));
        return removed > 0 ? Reply.ok() : Reply.error("1", "no such message of yours");
    }
}
