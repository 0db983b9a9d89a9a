/*
 * Stand-in for the payment services (bill, QR, credit card, coins) behind the app's backend: a
 * bill it opens stays unpaid; only a test's own call to markPaid pays one. Endpoints that take a
 * payment open a bill here and answer from isPaid.
 */
package com.synerex.healthmate.backend;

import com.google.gson.JsonObject;

public final class Billing {
    private Billing() {
    }

    /** Opens an unpaid bill for what the account buys; returns its id. */
    public static int open(int accountId, String item, double amount) {
        JsonObject bill = new JsonObject();
        bill.addProperty("account_id", accountId);
        bill.addProperty("item", item);
        bill.addProperty("amount", amount);
        bill.addProperty("paid", false);
        return Store.number(Store.table("bills").insert("bill_id", bill), "bill_id");
    }

    public static boolean isPaid(int billId) {
        JsonObject bill = find(billId);
        return bill != null && bill.get("paid").getAsBoolean();
    }

    /** For tests only: the payment of this bill went through. */
    public static void markPaid(int billId) {
        JsonObject bill = find(billId);
        if (bill == null) throw new IllegalArgumentException("no bill " + billId);
        bill.addProperty("paid", true);
    }

    private static JsonObject find(int billId) {
        return Store.table("bills").first(row -> Store.number(row, "bill_id") == billId);
    }
}
