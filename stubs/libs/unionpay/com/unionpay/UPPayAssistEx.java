// Stand-in for the UnionPay SDK (com.unionpay), written from the app's calls: no payment here, so every payment is
// answered "cancel" through the activity's onActivityResult, as the SDK answers; a test may set another answer.
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class UPPayAssistEx {
    private static String answer = "cancel";

    /** For tests: the pay_result the next payments get ("success", "fail" or "cancel"). */
    public static void setAnswer(String payResult) { answer = payResult; }

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        // spId, tn and mode are ignored here, whereas the SDK starts the payment of that
        // transaction in that mode.
        Intent data = new Intent().putExtra("pay_result", answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, 10, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
