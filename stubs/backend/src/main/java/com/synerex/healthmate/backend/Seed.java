/*
 * Stand-in for the app's REST backend: the catalogue it serves (provinces, cities, districts,
 * how-to pages, PDPA versions, and each area's categories, services, products, companies,
 * pharmacies, consultants, coin prices), read at start from stubs/backend/seed.json and from every
 * stubs/backend/seed/*.json beside it (an area may keep its own), top-level keys merged.
 * The system property healthmate.seed names another seed.json.
 */
package com.synerex.healthmate.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Seed {
    private static final JsonObject CATALOGUE = new JsonObject();

    private Seed() {
    }

    static void load() throws IOException {
        File main = new File(System.getProperty("healthmate.seed", "stubs/backend/seed.json"));
        List<File> files = new ArrayList<>();
        files.add(main);
        File[] more = new File(main.getAbsoluteFile().getParentFile(), "seed").listFiles((d, n) -> n.endsWith(".json"));
        if (more != null) {
            Arrays.sort(more);
            files.addAll(Arrays.asList(more));
        }
        for (File file : files) {
            JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String key : part.keySet()) CATALOGUE.add(key, part.get(key));
        }
    }

    /** A copy of a catalogue list, empty when the seed has none. */
    public static JsonArray array(String key) {
        JsonElement value = CATALOGUE.get(key);
        return value == null ? new JsonArray() : value.deepCopy().getAsJsonArray();
    }

    /** Copies of the rows of a catalogue list whose key has the given number. */
    public static List<JsonObject> rows(String list, String key, int number) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement row : array(list)) {
            if (Store.number(row.getAsJsonObject(), key) == number) found.add(row.getAsJsonObject());
        }
        return found;
    }

    /** The whole catalogue, as read (Pictures looks through it); not to be changed. */
    static JsonObject catalogue() {
        return CATALOGUE;
    }

    /** A copy of a catalogue object, empty when the seed has none. */
    public static JsonObject object(String key) {
        JsonElement value = CATALOGUE.get(key);
        return value == null ? new JsonObject() : value.deepCopy().getAsJsonObject();
    }
}
