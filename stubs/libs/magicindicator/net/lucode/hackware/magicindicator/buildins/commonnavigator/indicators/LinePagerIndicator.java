// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A line under the current title: as wide as the title, or lineWidth in MODE_EXACTLY; it slides while paging. */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * MODE_WRAP_CONTENT (1), which real LinePagerIndicator sizes to the title's content, is absent
     * here.
     */
    public static final int MODE_MATCH_EDGE = 0, MODE_EXACTLY = 2;
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight, lineWidth, roundRadius, yOffset;
    private Interpolator startInterpolator = new LinearInterpolator(), endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public int getMode() { return mode; }
    public void setMode(int mode) { this.mode = mode; }
    public float getLineHeight() { return lineHeight; }
    public void setLineHeight(float lineHeight) { this.lineHeight = lineHeight; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float lineWidth) { this.lineWidth = lineWidth; }
    public float getRoundRadius() { return roundRadius; }
    public void setRoundRadius(float roundRadius) { this.roundRadius = roundRadius; }
    public float getYOffset() { return yOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }
    public Interpolator getStartInterpolator() { return startInterpolator; }
    public void setStartInterpolator(Interpolator interpolator) { startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator; }
    public Interpolator getEndInterpolator() { return endInterpolator; }
    public void setEndInterpolator(Interpolator interpolator) { endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator; }
    public void setColors(Integer... colors) { this.colors = Arrays.asList(colors); }

    private float left(PositionData d) { return mode == MODE_EXACTLY ? d.horizontalCenter() - lineWidth / 2 : d.mLeft; }
    private float right(PositionData d) { return mode == MODE_EXACTLY ? d.horizontalCenter() + lineWidth / 2 : d.mRight; }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData cur = positions.get(Math.min(position, positions.size() - 1)), next = positions.get(Math.min(position + 1, positions.size() - 1));
        rect.left = left(cur) + (left(next) - left(cur)) * endInterpolator.getInterpolation(positionOffset);
        rect.right = right(cur) + (right(next) - right(cur)) * startInterpolator.getInterpolation(positionOffset);
        rect.top = getHeight() - lineHeight - yOffset;
        rect.bottom = getHeight() - yOffset;
        // Takes one colour per position with no blending; real LinePagerIndicator blends the
        // current and next position's colours by positionOffset.
        if (!colors.isEmpty()) paint.setColor(colors.get(Math.min(position, colors.size() - 1) % colors.size()));
        invalidate();
    }

    @Override public void onPageSelected(int position) { }

    @Override public void onPageScrollStateChanged(int state) { }

    @Override public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    @Override protected void onDraw(Canvas canvas) { canvas.drawRoundRect(rect, roundRadius, roundRadius, paint); }
}
