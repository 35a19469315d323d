// Stand-in for JCore (cn.jiguang.api), written from the app's calls: no push service here.
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {
    /**
     * Does nothing here, unlike JCore, which applies the wake setting.
     */
    public static void setWakeEnable(Context context, boolean enable) { }
}
