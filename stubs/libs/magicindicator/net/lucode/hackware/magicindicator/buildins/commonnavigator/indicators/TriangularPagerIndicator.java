// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/** A base line along the bottom with a small triangle under the current title. */
public class TriangularPagerIndicator extends View implements IPagerIndicator {
    /**
     * Triangle size is fixed at 14 by 8 dp here; real TriangularPagerIndicator also lets it, a y
     * offset and reversal be set.
     */
    private int lineColor, lineHeight, triangleWidth, triangleHeight;
    private float center;
    private List<PositionData> positions = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public TriangularPagerIndicator(Context context) {
        super(context);
        float d = context.getResources().getDisplayMetrics().density;
        lineHeight = (int) (3 * d);
        triangleWidth = (int) (14 * d);
        triangleHeight = (int) (8 * d);
    }

    public int getLineColor() { return lineColor; }
    public void setLineColor(int lineColor) { this.lineColor = lineColor; }
    public int getLineHeight() { return lineHeight; }
    public void setLineHeight(int lineHeight) { this.lineHeight = lineHeight; }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions.isEmpty()) return;
        PositionData cur = positions.get(Math.min(position, positions.size() - 1)), next = positions.get(Math.min(position + 1, positions.size() - 1));
        center = cur.horizontalCenter() + (next.horizontalCenter() - cur.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override public void onPageSelected(int position) { }

    @Override public void onPageScrollStateChanged(int state) { }

    @Override public void onPositionDataProvide(List<PositionData> dataList) { positions = dataList; }

    @Override protected void onDraw(Canvas canvas) {
        paint.setColor(lineColor);
        int h = getHeight();
        canvas.drawRect(0, h - lineHeight, getWidth(), h, paint);
        path.reset();
        path.moveTo(center - triangleWidth / 2f, h - lineHeight);
        path.lineTo(center + triangleWidth / 2f, h - lineHeight);
        path.lineTo(center, h - lineHeight - triangleHeight);
        path.close();
        canvas.drawPath(path, paint);
    }
}
