/*
 * Keeps settings in one private preferences file, one typed value per key. Every write uses its
 * own editor and apply(), and every read passes a fixed default to the platform getter.
 */
package vn.prireza.vnm.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import vn.prireza.vnm.di.ApplicationContext;

/**
 * PreferencesHelper over one SharedPreferences file. A missing key reads as false, null or 0.
 */
@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    private static final String PREF_NAME = "vnm_pref";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context) {
        // MODE_PRIVATE makes the file readable only by this app; the qualifier asks Dagger for the
        // application context, so the single instance is not tied to any one screen.
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public void save(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background, so a read right
        // after sees the new value, but a crash before the write finishes can lose it.
        mPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void save(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    @Override
    public void save(String key, float value) {
        mPrefs.edit().putFloat(key, value).apply();
    }

    @Override
    public void save(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public void save(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        // Reading a key with another type than it was saved with makes the platform throw
        // ClassCastException.
        return mPrefs.getBoolean(key, false);
    }

    @Override
    public String getString(String key) {
        return mPrefs.getString(key, null);
    }

    @Override
    public long getLong(String key) {
        return mPrefs.getLong(key, 0);
    }

    @Override
    public int getInt(String key) {
        return mPrefs.getInt(key, 0);
    }

    @Override
    public float getFloat(String key) {
        return mPrefs.getFloat(key, 0);
    }

    @Override
    public void remove(String key) {
        mPrefs.edit().remove(key).apply();
    }
}
