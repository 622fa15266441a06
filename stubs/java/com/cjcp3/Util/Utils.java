// Stand-in for the domain-check SDK and its web shell (com.cjcp3): only the members this app calls.
// Plain host: no domain service answers here, so every check ends in an automatic failure.
package com.cjcp3.Util;

import com.google.gson.Gson;

/** JSON helpers. */
public final class Utils {

    private static final Gson GSON = new Gson();

    private Utils() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** null when the text is not JSON of that shape. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
