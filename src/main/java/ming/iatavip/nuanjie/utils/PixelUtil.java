/*
 * Converts dp and sp to pixels using the display density. Results in dp round to the nearest pixel
 * through +0.5: 10dp at density 2.75 is 27.5+0.5, which gives 28.
 */
package ming.iatavip.nuanjie.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp / sp to pixel conversions.
 */
public class PixelUtil {

    public static int dip2px(Context context, float dpValue) {
        // A null context falls back to the system resources.
        Resources res = context == null ? Resources.getSystem() : context.getResources();
        return (int) (dpValue * res.getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float sp2px(float spValue) {
        return spValue * Resources.getSystem().getDisplayMetrics().scaledDensity;
    }
}
