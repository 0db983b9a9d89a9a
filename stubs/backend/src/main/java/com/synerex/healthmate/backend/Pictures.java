/*
 * Stand-in for the app's REST backend: the pictures its data names (products, categories, feed
 * items, packages, companies, pharmacies, consultants, nurses' certificates, a case's documents),
 * whose art can't be had. A GET under /image/ whose file name (.png, .jpg or .jpeg) the seed or
 * what was written holds, in whichever folder the app asks for it, is answered with a plain 64x64
 * PNG of one colour, made from the name, so each name shows its own colour. Dispatch asks here when
 * no route takes the path or the route has no such picture (404); other paths stay as they were.
 */
package com.synerex.healthmate.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

final class Pictures {
    private static final int SIZE = 64;

    private Pictures() {
    }

    /** Whether the call asks for a picture that the seed or the store names. */
    static boolean named(Call call) {
        if (!"GET".equals(call.method) || !call.path.startsWith("/image/")) return false;
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        if (!name.toLowerCase().matches(".+\\.(png|jpe?g)")) return false;
        if (holds(Seed.catalogue(), name)) return true;
        for (Store.Table table : Store.tables()) {
            for (JsonObject row : table.where(row -> true)) if (holds(row, name)) return true;
        }
        return false;
    }

    /** The picture of the file name the call asks for: one colour, its hue from the name. */
    static Reply of(Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        int hash = name.hashCode() * 0x9E3779B9;
        float hue = (hash >>> 8) / (float) (1 << 24);
        float saturation = 0.45f + (hash & 0xF) / 40f;
        float brightness = 0.6f + ((hash >>> 4) & 0xF) / 50f;
        int rgb = Color.HSBtoRGB(hue, saturation, brightness);
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < SIZE; y++) for (int x = 0; x < SIZE; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Reply.file(png.toByteArray(), "image/png");
    }

    private static boolean holds(JsonElement value, String name) {
        if (value == null || value.isJsonNull()) return false;
        if (value.isJsonPrimitive()) return value.getAsJsonPrimitive().isString() && name.equals(value.getAsString());
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) if (holds(item, name)) return true;
            return false;
        }
        for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
            if (holds(entry.getValue(), name)) return true;
        }
        return false;
    }
}
