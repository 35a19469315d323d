// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from the app's calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** Holds one content view; pulling it down past a threshold refreshes, pulling up at its end loads more. */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData, refreshing, loading;
    private float dragRate = 0.5f, downY, offset;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) { this(context, null); }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) { refreshListener = listener; }
    public void setOnLoadMoreListener(OnLoadMoreListener listener) { loadMoreListener = listener; }
    public SmartRefreshLayout setEnableRefresh(boolean enabled) { enableRefresh = enabled; return this; }
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) { enableLoadMore = enabled; return this; }
    public SmartRefreshLayout setNoMoreData(boolean noMore) { noMoreData = noMore; loading = false; return this; }
    public SmartRefreshLayout setDragRate(float rate) { dragRate = rate; return this; }

    /**
     * The content snaps back at once here, and no header or footer is drawn; the library animates
     * its header or footer closed instead.
     */
    @Override public SmartRefreshLayout finishRefresh() { refreshing = false; moveContent(0); return this; }
    @Override public SmartRefreshLayout finishLoadMore() { loading = false; moveContent(0); return this; }

    public boolean autoRefresh() {
        if (!enableRefresh || refreshing) return false;
        refreshing = true;
        post(() -> { if (refreshListener != null) refreshListener.onRefresh(this); });
        return true;
    }

    /**
     * Load more starts here only from a pull past the threshold; the library by default also loads
     * more when the content scrolls to its end.
     */
    private void loadMore() {
        if (!enableLoadMore || noMoreData || loading || refreshing) return;
        loading = true;
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
    }

    private View content() { return getChildCount() > 0 ? getChildAt(0) : null; }

    private void moveContent(float y) {
        offset = y;
        View c = content();
        if (c != null) c.setTranslationY(y);
    }

    @Override public boolean onInterceptTouchEvent(MotionEvent ev) {
        View c = content();
        if (c == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            return dy > touchSlop && enableRefresh && !refreshing && !c.canScrollVertically(-1)
                    || dy < -touchSlop && enableLoadMore && !noMoreData && !loading && !c.canScrollVertically(1);
        }
        return false;
    }

    @Override public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: downY = ev.getY(); return true;
            case MotionEvent.ACTION_MOVE: moveContent((ev.getY() - downY) * dragRate); return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float threshold = 60 * getResources().getDisplayMetrics().density;
                float pulled = offset;
                moveContent(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (pulled >= threshold) autoRefresh();
                    else if (pulled <= -threshold) loadMore();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
