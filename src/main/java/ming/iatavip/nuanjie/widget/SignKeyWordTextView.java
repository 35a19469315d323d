/*
 * Colours each non-overlapping occurrence of the sign text by building a SpannableString in its
 * setText override. Setting the sign text re-runs that override on the current text. With no sign
 * text, or null text, the text passes through unchanged.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that colours every occurrence of the sign text (a keyword or a phone number) in its
 * text.
 */
public class SignKeyWordTextView extends AppCompatTextView {
    private String signText;

    public SignKeyWordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSignText(String signText) {
        this.signText = signText;
        // Re-applies the colouring to the current plain text. Spans from earlier sign text are
        // dropped by toString().
        setText(getText().toString());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The base constructor can call setText before signText is assigned. A null or empty
        // signText therefore skips colouring.
        if (TextUtils.isEmpty(signText) || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString span = new SpannableString(text);
        String s = text.toString();
        // The search resumes after each match, so matches never overlap. "aa" is found once in
        // "aaa", at index 0.
        for (int i = s.indexOf(signText); i >= 0; i = s.indexOf(signText, i + signText.length())) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#2F7BFF")), i, i + signText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(span, type);
    }
}
