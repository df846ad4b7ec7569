/*
 * Hands out one Gson with default settings, created when the class loads and shared by all
 * callers.
 */
package vn.prireza.vnm.utils;

import com.google.gson.Gson;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
