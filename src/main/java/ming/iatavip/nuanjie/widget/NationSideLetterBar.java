/*
 * Letter bar that keeps SideLetterBar's default letter set, with its two leading entries before A
 * to Z.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Letter index of the international city list, with the history and hot entries first.
 */
public class NationSideLetterBar extends SideLetterBar {
    public NationSideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
