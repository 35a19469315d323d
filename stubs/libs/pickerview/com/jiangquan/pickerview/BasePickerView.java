// Stand-in for com.jiangquan.pickerview (a wheel picker library), written from the app's calls.
package com.jiangquan.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jiangquan.pickerview.lib.WheelView;
import com.jiangquan.pickerview.listener.OnDismissListener;

/** A bottom dialog: a bar with cancel, title and submit over a row of wheels. */
public abstract class BasePickerView {
    final Context context;
    final LinearLayout wheels;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    BasePickerView(Context context, Params p) {
        this.context = context;
        float d = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(p.bgColor);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = button(p.cancelText, p.cancelColor, p.subCalSize, d);
        TextView title = button(p.titleText, p.titleColor, p.titleSize, d);
        title.setGravity(Gravity.CENTER);
        TextView submit = button(p.submitText, p.submitColor, p.subCalSize, d);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * d)));
        wheels = new LinearLayout(context);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A Dialog is used here. The pickerview library by default adds its layout onto the
        // activity's decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(p.outSideCancelable);
        dialog.setOnDismissListener(di -> { if (onDismissListener != null) onDismissListener.onDismiss(this); });
        Window w = dialog.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setGravity(Gravity.BOTTOM);
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> { onSubmit(v); dismiss(); });
    }

    private TextView button(String text, int color, int sizeSp, float d) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(sizeSp);
        t.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
        return t;
    }

    WheelView addWheel(Params p) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(p.cyclic);
        wheel.setTextSize(p.contentSize);
        wheel.setTextColorCenter(p.textColorCenter);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    abstract void onSubmit(View v);

    public void show() { dialog.show(); }
    public void dismiss() { dialog.dismiss(); }
    /**
     * Does the same as dismiss. In the pickerview library, dismiss first plays an exit animation
     * and this one skips it.
     */
    public void dismissImmediately() { dialog.dismiss(); }
    public boolean isShowing() { return dialog.isShowing(); }
    public void setOnDismissListener(OnDismissListener listener) { onDismissListener = listener; }

    /** What the builders set. */
    static class Params {
        String submitText = "OK", cancelText = "Cancel", titleText = "";
        int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF, titleColor = Color.BLACK, bgColor = Color.WHITE;
        int subCalSize = 17, titleSize = 18, contentSize = 18, textColorCenter = 0xFF2A2A2A;
        boolean cyclic, outSideCancelable = true;
    }
}
