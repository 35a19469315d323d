/*
 * Item decoration that draws group headers over a vertical RecyclerView, using group ids and
 * header text from a callback. getItemOffsets reserves header space above the first row of each
 * group. onDrawOver draws one header per group visible on screen, pinned at the top or pushed up
 * by the next group. A negative group id means a row has no header.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group headers for a vertical list: a header band above the first row of each group, with the
 * current group's header kept pinned at the top and pushed up by the next one.
 */
public class SectionDecoration extends RecyclerView.ItemDecoration {
    private final DecorationCallback callback;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int headerHeight;
    /**
     * Left margin of the header text in pixels. It starts at 12dp and can be replaced by
     * setLeftMargin.
     */
    private float leftMargin;

    public SectionDecoration(Context context, DecorationCallback callback) {
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        headerHeight = (int) (32 * density);
        leftMargin = 12 * density;
        bgPaint.setColor(Color.parseColor("#F5F5F5"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
    }

    public void setBackgroundColor(int color) {
        bgPaint.setColor(color);
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public void setLeftMargin(float margin) {
        leftMargin = margin;
    }

    public void setTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTextSize(float size) {
        textPaint.setTextSize(size);
    }

    private boolean isFirstInGroup(int pos) {
        // A row starts a group when it is the first row or its id differs from the previous row's
        // id. Group ids must therefore be contiguous.
        return pos == 0 || callback.getGroupId(pos - 1) != callback.getGroupId(pos);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && callback.getGroupId(pos) >= 0 && isFirstInGroup(pos)) {
            // Only the first row of a group gets the header band's height of space above it.
            outRect.top = headerHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Children are visited from top to bottom, so lastGroupId keeps each visible group to one
        // header, drawn for its topmost visible row.
        long lastGroupId = Long.MIN_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            if (pos == RecyclerView.NO_POSITION) continue;
            long groupId = callback.getGroupId(pos);
            if (groupId < 0 || groupId == lastGroupId) continue;
            lastGroupId = groupId;
            String text = callback.getGroupFirstLine(pos);
            if (TextUtils.isEmpty(text)) continue;
            // The topmost group's first visible row may have scrolled above the top, so its header
            // is held at the top with its bottom at headerHeight. Any other group's header sits in
            // the gap reserved above its row.
            float bottom = Math.max(headerHeight, view.getTop());
            // If the row is the last of its group and its bottom has moved above the pinned
            // header's bottom, the header follows it up. For example, with headerHeight 96 and a
            // row bottom of 40, the band is drawn from -56 to 40.
            if (pos + 1 < itemCount && callback.getGroupId(pos + 1) != groupId && view.getBottom() < bottom) {
                bottom = view.getBottom();
            }
            c.drawRect(left, bottom - headerHeight, right, bottom, bgPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Ascent is negative, so subtracting (ascent + descent) / 2 centres the text
            // vertically in the band.
            float baseline = bottom - headerHeight / 2f - (fm.ascent + fm.descent) / 2;
            c.drawText(text, left + leftMargin, baseline, textPaint);
        }
    }

    /**
     * getGroupId must work for every adapter position up to the item count. getGroupFirstLine may
     * return empty to draw no header for that group.
     */
    public interface DecorationCallback {
        long getGroupId(int position);

        String getGroupFirstLine(int position);
    }
}
