/*
 * Each save overload takes its stored type from the Java type of value, so save(key, 1) stores an
 * int that must be read back with getInt.
 */
package vn.prireza.vnm.data.prefs;

/**
 * Key/value settings of the app.
 */
public interface PreferencesHelper {

    void save(String key, boolean value);

    void save(String key, String value);

    void save(String key, float value);

    void save(String key, int value);

    void save(String key, long value);

    boolean getBoolean(String key);

    String getString(String key);

    long getLong(String key);

    int getInt(String key);

    float getFloat(String key);

    void remove(String key);
}
