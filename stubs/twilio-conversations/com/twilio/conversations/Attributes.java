// Stand-in for Twilio Conversations (com.twilio.conversations): the JSON attributes of a message.
package com.twilio.conversations;

import org.json.JSONObject;

public class Attributes {
    private final JSONObject json;

    public Attributes(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJSONObject() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
