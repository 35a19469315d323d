/*
 * Builds a progress dialog entirely in code: a rounded, translucent black panel holding a spinner,
 * a white NetSeepView and an optional message. The one-argument showDialog supplies a default
 * message, and every size is given in dp and multiplied by the screen density.
 */
package ming.iatavip.nuanjie.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Progress dialog shown while a request runs: a spinner, the download speed and a message.
 * showDialog only builds it; callers call show().
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public static CustomDialog showDialog(Context context) {
        return showDialog(context, "加载中...");
    }

    public static CustomDialog showDialog(Context context, String msg) {
        CustomDialog dialog = new CustomDialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        // 16dp of padding, which is 48 px at density 3.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        // Keeps the panel at least 110dp wide even when the message is short.
        root.setMinimumWidth((int) (110 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        root.addView(new ProgressBar(context));
        NetSeepView seep = new NetSeepView(context, null);
        seep.setTextColor(Color.WHITE);
        root.addView(seep);
        // A null or empty message adds no text view, leaving only the spinner and the speed view.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv = new TextView(context);
            tv.setTextColor(Color.WHITE);
            tv.setText(msg);
            root.addView(tv);
        }
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the rounded corners show, and a dim amount of 0
            // leaves the screen behind the dialog as it is.
            dialog.getWindow().setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        return dialog;
    }
}
