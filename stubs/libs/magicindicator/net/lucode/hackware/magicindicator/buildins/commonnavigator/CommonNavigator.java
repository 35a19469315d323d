// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written from the app's calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/** A row of title views (spread over the width in adjust mode, else scrolling) with an indicator over it. */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private LinearLayout titles;
    private IPagerIndicator indicator;
    private HorizontalScrollView scroller;
    private final List<PositionData> positions = new ArrayList<>();
    private int selected = -1;

    public CommonNavigator(Context context) { super(context); }

    public boolean isAdjustMode() { return adjustMode; }

    public void setAdjustMode(boolean adjustMode) { this.adjustMode = adjustMode; }

    public CommonNavigatorAdapter getAdapter() { return adapter; }

    /**
     * Builds the title row at once, so adjust mode must already be set; real CommonNavigator
     * builds when attached to a MagicIndicator or told of an adapter change.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        removeAllViews();
        Context c = getContext();
        titles = new LinearLayout(c);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = (View) adapter.getTitleView(c, i);
            LinearLayout.LayoutParams lp = adjustMode ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            titles.addView(title, lp);
        }
        FrameLayout content = new FrameLayout(c);
        content.addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicator = adapter == null ? null : adapter.getIndicator(c);
        if (indicator instanceof View) content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (adjustMode) {
            scroller = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scroller = new HorizontalScrollView(c);
            scroller.setHorizontalScrollBarEnabled(false);
            scroller.setFillViewport(true);
            scroller.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int current = Math.max(selected, 0);
        selected = -1;
        if (count > 0) onPageSelected(Math.min(current, count - 1));
    }

    @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (titles == null) return;
        positions.clear();
        for (int i = 0; i < titles.getChildCount(); i++) {
            View v = titles.getChildAt(i);
            PositionData d = new PositionData();
            d.mLeft = v.getLeft();
            d.mTop = v.getTop();
            d.mRight = v.getRight();
            d.mBottom = v.getBottom();
            positions.add(d);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            if (selected >= 0) indicator.onPageScrolled(selected, 0, 0);
        }
    }

    private IPagerTitleView title(int i) {
        return titles != null && i >= 0 && i < titles.getChildCount() ? (IPagerTitleView) titles.getChildAt(i) : null;
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = titles == null ? 0 : titles.getChildCount();
        IPagerTitleView leaving = title(position), entering = title(position + 1);
        if (positionOffset > 0 && leaving != null && entering != null) {
            // Both titles are told leftToRight is true whatever the swipe direction, whereas the
            // real navigator passes the actual direction.
            leaving.onLeave(position, count, positionOffset, true);
            entering.onEnter(position + 1, count, positionOffset, true);
        }
    }

    @Override public void onPageSelected(int position) {
        if (indicator != null) indicator.onPageSelected(position);
        if (titles == null || position == selected) return;
        int count = titles.getChildCount();
        selected = position;
        for (int i = 0; i < count; i++) {
            IPagerTitleView t = title(i);
            if (i == position) {
                t.onEnter(i, count, 1, true);
                t.onSelected(i, count);
            } else {
                t.onLeave(i, count, 1, true);
                t.onDeselected(i, count);
            }
        }
        // Scrolls only when a page is selected, to centre its title; by default real
        // CommonNavigator also follows the pager while it scrolls.
        if (scroller != null && position < count) {
            View v = titles.getChildAt(position);
            scroller.smoothScrollTo(v.getLeft() + v.getWidth() / 2 - scroller.getWidth() / 2, 0);
        }
        if (indicator != null && !positions.isEmpty()) indicator.onPageScrolled(position, 0, 0);
    }

    @Override public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }
}
