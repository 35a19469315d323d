/*
 * Filters suggestions only while the text contains '@', through the overridden enoughToFilter. The
 * tokenizer that is set is kept so that getTokenizer can return it.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

/**
 * Mail address field: once an '@' is typed it suggests the adapter's mail domains that start with
 * what follows the '@', and a picked domain replaces that part.
 */
public class MailBoxAssociateView extends AppCompatMultiAutoCompleteTextView {
    private Tokenizer tokenizer;

    public MailBoxAssociateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overridden enoughToFilter, not this threshold, decides when suggestions appear.
        setThreshold(0);
    }

    public Tokenizer getTokenizer() {
        return tokenizer;
    }

    @Override
    public void setTokenizer(Tokenizer t) {
        tokenizer = t;
        super.setTokenizer(t);
    }

    @Override
    public boolean enoughToFilter() {
        return getText().toString().contains("@");
    }
}
