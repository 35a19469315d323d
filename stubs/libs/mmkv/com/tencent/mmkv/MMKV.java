// Stand-in for MMKV (com.tencent.mmkv), written from the app's calls: each id is a SharedPreferences file of the app.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    private final String id;

    private MMKV(String id) { this.id = id; }

    /**
     * Only returns the path and creates or loads nothing, unlike MMKV, which loads its native
     * library and sets up that folder.
     */
    public static String initialize(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * Works even if initialize was never called, unlike MMKV, which throws IllegalStateException
     * then.
     */
    public static MMKV mmkvWithID(String mmapID) { return new MMKV(mmapID); }

    /** The file of the running application (an instance kept in a static field outlives a test's application). */
    private SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) { return prefs().edit().putString(key, value).commit(); }
    public boolean encode(String key, boolean value) { return prefs().edit().putBoolean(key, value).commit(); }
    public boolean encode(String key, int value) { return prefs().edit().putInt(key, value).commit(); }
    public boolean encode(String key, long value) { return prefs().edit().putLong(key, value).commit(); }
    public MMKV putString(String key, String value) { encode(key, value); return this; }

    public String decodeString(String key) { return decodeString(key, null); }
    public String decodeString(String key, String defaultValue) { return get(key, String.class, defaultValue); }
    public boolean decodeBool(String key) { return decodeBool(key, false); }
    public boolean decodeBool(String key, boolean defaultValue) { return get(key, Boolean.class, defaultValue); }
    public int decodeInt(String key) { return decodeInt(key, 0); }
    public int decodeInt(String key, int defaultValue) { return get(key, Integer.class, defaultValue); }

    /** The stored value, or defaultValue when there is none or it was stored as another type. */
    private <T> T get(String key, Class<T> type, T defaultValue) {
        Object value = prefs().getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
