// Stand-in for the Chinaums unified pay plugin (com.chinaums.pppay.unify), written from the app's calls: no payment
// here, so every request is answered cancelled on the main thread; a test may set another answer.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnifyPayPlugin {
    private static UnifyPayPlugin instance;
    private static String answerCode = "1000", answerInfo = "cancel";
    private UnifyPayListener listener;

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    /** For tests: the answer the next requests get ("0000" is paid). */
    public static void setAnswer(String resultCode, String resultInfo) {
        answerCode = resultCode;
        answerInfo = resultInfo;
    }

    public void setListener(UnifyPayListener listener) { this.listener = listener; }

    /**
     * This stub never reads the request, whereas the real plugin uses it to start a payment.
     */
    public void sendPayRequest(UnifyPayRequest request) {
        String code = answerCode, info = answerInfo;
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onResult(code, info); });
    }
}
