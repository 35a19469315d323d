// Stand-in for ZTextView's MarqueeTextView (cc.ibooker.ztextviewlib), written from the app's calls.
package cc.ibooker.ztextviewlib;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls sideways all the time, as if always focused. */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) { this(context, null); }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override public boolean isFocused() { return true; }
}
