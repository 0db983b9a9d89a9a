/*
 * Stand-in for the app's REST backend: the in-memory store of what the app writes (accounts,
 * sessions, patients, medicines, addresses, cart, orders, ratings, questions, chats, wallets,
 * bills), one Table of JSON rows per name, kept for the JVM's life.
 */
package com.synerex.healthmate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class Store {
    private static final Map<String, Table> TABLES = new ConcurrentHashMap<>();

    private Store() {
    }

    public static Table table(String name) {
        return TABLES.computeIfAbsent(name, n -> new Table());
    }

    /** Every table (Pictures looks through their rows). */
    static Collection<Table> tables() {
        return TABLES.values();
    }

    /** A row's value as text, "" when absent or null. */
    public static String text(JsonObject row, String key) {
        JsonElement value = row.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A row's value as a number, -1 when absent or not a number. */
    public static int number(JsonObject row, String key) {
        try {
            JsonElement value = row.get(key);
            return value == null || value.isJsonNull() ? -1 : (int) value.getAsDouble();
        } catch (RuntimeException e) {
            return -1;
        }
    }

    public static final class Table {
        private final List<JsonObject> rows = new ArrayList<>();
        private int lastId;

        /** Adds the row under the next id, which it writes into the row as idKey. */
        public synchronized JsonObject insert(String idKey, JsonObject row) {
            row.addProperty(idKey, ++lastId);
            rows.add(row);
            return row;
        }

        public synchronized JsonObject first(Predicate<JsonObject> test) {
            for (JsonObject row : rows) if (test.test(row)) return row;
            return null;
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) if (test.test(row)) found.add(row);
            return found;
        }

        public synchronized int removeWhere(Predicate<JsonObject> test) {
            int before = rows.size();
            rows.removeIf(test);
            return before - rows.size();
        }
    }
}
