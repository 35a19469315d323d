package ming.iatavip.nuanjie.utils;

import android.util.Log;

import ming.iatavip.nuanjie.BuildConfig;

/**
 * Logcat helper; prints only in debug builds.
 */
public class LogUtil {
    private static final String TAG = "nuanjie";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg, Throwable tr) {
        if (BuildConfig.DEBUG) Log.d(tag, String.valueOf(msg), tr);
    }
}
