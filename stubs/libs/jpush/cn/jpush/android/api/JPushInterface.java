// Stand-in for JPush (cn.jpush.android.api), written from the app's calls: no push service here; the stop state is kept.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Only the stop flag works here; real JPush runs a push service.
 */
public class JPushInterface {
    private static boolean stopped;

    public static void init(Context context) { }
    public static void setDebugMode(boolean debug) { }
    public static String getRegistrationID(Context context) { return ""; }
    public static boolean isPushStopped(Context context) { return stopped; }
    public static void stopPush(Context context) { stopped = true; }
    public static void resumePush(Context context) { stopped = false; }
    public static void setAlias(Context context, int sequence, String alias) { }
}
