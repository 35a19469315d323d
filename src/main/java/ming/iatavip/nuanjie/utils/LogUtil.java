/*
 * Sends messages to Logcat at error, info or debug level, only while BuildConfig.LOG_DEBUG is
 * true. The one-argument e uses the fixed tag.
 */
package ming.iatavip.nuanjie.utils;

import android.util.Log;

import ming.iatavip.nuanjie.BuildConfig;

/**
 * Logcat helper; prints only when BuildConfig.LOG_DEBUG is set.
 */
public class LogUtil {
    private static final String TAG = "nuanjie";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (BuildConfig.LOG_DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.LOG_DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg, Throwable tr) {
        if (BuildConfig.LOG_DEBUG) Log.d(tag, String.valueOf(msg), tr);
    }
}
