// Stand-in for Twilio Conversations (com.twilio.conversations): a user of the service.
package com.twilio.conversations;

public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE }

    private final String identity;

    User(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }
}
