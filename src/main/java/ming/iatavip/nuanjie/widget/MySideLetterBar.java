/*
 * Letter bar for the member list. It replaces the base class's default letters with its own set
 * through the package-private constructor.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Letter index of the member list: "常" (frequent members), A to Z and "#".
 */
public class MySideLetterBar extends SideLetterBar {
    /**
     * The order of this array is the top-to-bottom order of the bar and the order of the reported
     * letters.
     */
    public MySideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs, new String[]{"常", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"});
    }
}
