// Stand-in for Twilio Conversations (com.twilio.conversations): one message of a conversation.
package com.twilio.conversations;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public class Message {
    private final String sid;
    private final long index;
    private final String conversationSid;
    private final String author;
    private final String participantSid;
    private final String body;
    private final String attributes;
    private final Date dateCreated;

    Message(String sid, long index, String conversationSid, String author, String participantSid,
            String body, String attributes, Date dateCreated) {
        this.sid = sid;
        this.index = index;
        this.conversationSid = conversationSid;
        this.author = author;
        this.participantSid = participantSid;
        this.body = body;
        this.attributes = attributes;
        this.dateCreated = dateCreated;
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return index;
    }

    public String getConversationSid() {
        return conversationSid;
    }

    public String getAuthor() {
        return author;
    }

    public String getParticipantSid() {
        return participantSid;
    }

    public String getBody() {
        return body;
    }

    public Date getDateCreatedAsDate() {
        return dateCreated;
    }

    public Attributes getAttributes() {
        try {
            return new Attributes(attributes == null || attributes.isEmpty() ? new JSONObject() : new JSONObject(attributes));
        } catch (JSONException e) {
            return new Attributes(new JSONObject());
        }
    }

    boolean sameAs(Message other) {
        return index == other.index && eq(body, other.body) && eq(attributes, other.attributes);
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
