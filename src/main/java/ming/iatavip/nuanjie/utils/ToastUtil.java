/*
 * Shows short or long toast messages with a custom centred layout, and holds back a repeat of the
 * same text for two seconds. The four show methods share the static oldMsg and time fields. A text
 * that differs from the last one is shown at once, while the same text is shown again only once
 * more than 2000 ms have passed since it was last shown. Each shown toast goes through
 * showCusToast, which cancels the toast it last made before showing a new one.
 */
package ming.iatavip.nuanjie.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import ming.iatavip.nuanjie.MainApplication;
import ming.iatavip.nuanjie.R;

public final class ToastUtil {
    // The same message is shown again only after 2 seconds have passed
    private static long time;
    /**
     * Last non-null text passed to any show method, set even when the toast was held back; short
     * and long calls share it, so showLong("a") right after showShort("a") is skipped.
     */
    private static String oldMsg;
    /**
     * Kept so the next call can cancel this toast instead of queueing behind it.
     */
    private static Toast mToast;

    public static void showShort(String msg){
        if (msg == null){
            return;
        }

        if (!msg.equals(oldMsg)){
            // Uses the context held by MainApplication, which must be set before this is called.
            showCusToast(MainApplication.mApplicationContext,msg, Toast.LENGTH_SHORT);
            time = System.currentTimeMillis();
        }else {
            // Time is only reset when a toast is shown, so repeated calls do not extend the wait:
            // shown at 0 ms, skipped at 1500 ms, shown at 2100 ms.
            if (System.currentTimeMillis()-time>2000){
                showCusToast(MainApplication.mApplicationContext,msg,Toast.LENGTH_SHORT);
                time = System.currentTimeMillis();
            }
        }

        oldMsg = msg;
    }

    public static void showShort(Context context, String msg){
        if (msg == null){
            return;
        }
        if (!msg.equals(oldMsg)){
            showCusToast(context, msg, Toast.LENGTH_SHORT);
            time = System.currentTimeMillis();
        }else {
            if (System.currentTimeMillis()-time>2000){
                showCusToast(context,msg,Toast.LENGTH_SHORT);
                time = System.currentTimeMillis();
            }
        }

        oldMsg = msg;
    }

    public static void showLong(String msg){
        if (msg == null){
            return;
        }
        if (!msg.equals(oldMsg)){
            showCusToast(MainApplication.mApplicationContext,msg, Toast.LENGTH_LONG);
            time = System.currentTimeMillis();
        }else {
            if (System.currentTimeMillis()-time>2000){
                showCusToast(MainApplication.mApplicationContext,msg,Toast.LENGTH_LONG);
                time = System.currentTimeMillis();
            }
        }

        oldMsg = msg;
    }

    public static void showLong(Context context, String msg){
        if (msg == null){
            return;
        }
        if (!msg.equals(oldMsg)){
            showCusToast(context, msg, Toast.LENGTH_LONG);
            time = System.currentTimeMillis();
        }else {
            if (System.currentTimeMillis()-time>2000){
                showCusToast(context, msg, Toast.LENGTH_LONG);
                time = System.currentTimeMillis();
            }
        }

        oldMsg = msg;
    }

    /**
     * Shows a toast directly, without the duplicate check and without updating oldMsg or time.
     */
    public static void showCusToast(Context context, String msg, int length) {
        View toastRoot;
        TextView msgTv;
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = new Toast(context);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        // The layout must contain a TextView with id tv_text, or the cast or setText below fails.
        toastRoot = View.inflate(context, R.layout.layout_customize_toast, null);
        msgTv = (TextView) toastRoot.findViewById(R.id.tv_text);
        msgTv.setText(msg);
        mToast.setView(toastRoot);
        mToast.setDuration(length);
        mToast.show();
    }
}
