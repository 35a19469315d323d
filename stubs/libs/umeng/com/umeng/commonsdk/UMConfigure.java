// Stand-in for Umeng common (com.umeng.commonsdk), written from the app's calls: the served 9.5.6 fails JVM bytecode
// verification, and there is no analytics service here.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    /**
     * Empty in this stub, whereas Umeng's init sets up its SDK with the appkey and channel.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) { }
}
