// Stand-in for Twilio Conversations (com.twilio.conversations): a member of a conversation.
package com.twilio.conversations;

public class Participant {
    private final String sid;
    private final String identity;

    Participant(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }

    public String getSid() {
        return sid;
    }

    public String getIdentity() {
        return identity;
    }
}
