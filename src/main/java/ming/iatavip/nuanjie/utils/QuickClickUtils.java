/*
 * Throttles clicks with one static timestamp shared by all callers: a call within the window (1000
 * ms by default) of the previous call counts as fast, and every call, fast or not, resets the
 * timestamp.
 */
package ming.iatavip.nuanjie.utils;

public class QuickClickUtils {

    private static final int spaceTime = 1000;
    private static long lastClickTime = 0;

    public static boolean isFastClick() {
        return isFastClick(spaceTime);
    }

    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();
        boolean isFastClick = (currentTime - lastClickTime) <= time;
        lastClickTime = currentTime;
        return isFastClick;
    }

}
