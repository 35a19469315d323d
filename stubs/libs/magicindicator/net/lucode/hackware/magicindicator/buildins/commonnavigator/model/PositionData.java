// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Where one title sits in the navigator, in pixels. */
public class PositionData {
    /**
     * Lacks the real class's content bounds (mContentLeft and so on).
     */
    public int mLeft, mTop, mRight, mBottom;

    public int width() { return mRight - mLeft; }
    public int horizontalCenter() { return mLeft + width() / 2; }
}
