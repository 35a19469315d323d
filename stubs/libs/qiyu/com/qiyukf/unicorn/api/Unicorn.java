// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api;

import android.content.Context;

/** Keeps the signed-in user; there is no service to talk to. */
public class Unicorn {
    private static YSFUserInfo userInfo;

    /**
     * Always returns true and ignores its arguments, while Qiyu's init sets up its SDK.
     */
    public static boolean init(Context context, String appKey, YSFOptions options, UnicornImageLoader imageLoader) { return true; }

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() { userInfo = null; }

    /** The user given to setUserInfo since the last logout, or null. */
    public static YSFUserInfo getUserInfo() { return userInfo; }
}
