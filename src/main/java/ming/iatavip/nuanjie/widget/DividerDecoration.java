/*
 * Draws separator lines between RecyclerView items and reserves the space they need, configured
 * through a fluent Builder. getItemOffsets sizes the gap below each item (vertical list), beside
 * it (horizontal list), or around it (grid mode). onDraw or onDrawOver, picked by the drawOver
 * flag, then paints a Drawable into that gap or over the item. Two optional callbacks steer single
 * items: an ignore provider removes an item's gap and vertical line, and a special provider
 * supplies a SpaceInfo that replaces the standard gap and line. The decoration keeps the builder
 * by reference and reads it on every pass, while the drawable and orientation are resolved once at
 * construction.
 */
package ming.iatavip.nuanjie.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 整合了水平间隔线、垂直间隔模、Grid间隔线
 **/
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Either LinearLayoutManager.VERTICAL or HORIZONTAL, set once by setOrientation; it picks both
     * the draw path and the side on which getItemOffsets reserves the gap.
     */
    private int mOrientation;
    /**
     * One drawable serves every child because its bounds are reset before each draw call.
     */
    private Drawable mDivider;
    /**
     * Read live during each offset and draw call, so setter calls on this builder after build()
     * still take effect.
     */
    private final Builder mBuilder;

    /**
     * Falls back to a gray ColorDrawable when no custom drawable was set. The custom colour is
     * written only when the drawable is a ColorDrawable and a colour setter was used, so other
     * drawables keep their own look; a ColorDrawable passed to setCustomDrawable is recoloured in
     * place.
     */
    protected DividerDecoration(Builder builder) {
        mBuilder = builder;
        if (null != builder.mDivider) {
            mDivider = builder.mDivider;
        } else {
            mDivider = new ColorDrawable(Color.GRAY);
        }

        setOrientation(builder.mOrientation);

        // if draw line with divider color
        if (mDivider instanceof ColorDrawable && builder.mColorStyle == Builder.ColorStyle.CUSTOM) {
            ((ColorDrawable) mDivider).setColor(builder.dividerColor);
        }
    }

    /**
     * Any value other than VERTICAL, null included, results in horizontal mode.
     */
    private void setOrientation(Builder.Orientation orientation) {
        if (orientation == Builder.Orientation.VERTICAL) {
            mOrientation = LinearLayoutManager.VERTICAL;
        } else {
            mOrientation = LinearLayoutManager.HORIZONTAL;
        }
    }

    /**
     * Runs before the items are drawn, so lines painted here sit beneath the item views; it
     * returns early when drawing is disabled or when the onDrawOver pass owns the lines.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mBuilder.ignoreDraw) {
            // do nothing
            return;
        }

        if (mBuilder.drawOver) {
            return;
        }

        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Runs after the items are drawn, so lines appear on top of item content; it is active only
     * with drawOver set, in which case getItemOffsets reserves no standard gap.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (mBuilder.ignoreDraw) {
            return;
        }

        if (!mBuilder.drawOver) {
            return;
        }

        if (mOrientation == LinearLayoutManager.VERTICAL) {
            drawVerticalOver(c, parent);
        } else {
            // The horizontal case reuses the gap-based bar drawing, placing each bar just past the
            // child's right margin.
            drawHorizontal(c, parent);
        }
    }

    /**
     * drawOver mode reserves no gap, so each line is placed inside the child's own bottom edge: a
     * child whose bottom is 200 with dividerHeight 2 gets bounds from 198 to 200. Special items
     * still go through drawVerticalChildInternal with these bounds.
     */
    private void drawVerticalOver(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + mBuilder.mLeftSpace;
        final int right = parent.getWidth() - parent.getPaddingRight() - mBuilder.mRightSpace;
        final int childCount = parent.getChildCount();
        // With drawLast off, the last attached child is skipped, which is the last visible view
        // rather than necessarily the adapter's last item. With no children the limit is -1 and
        // the loop does not run.
        final int limit = mBuilder.drawLast ? childCount : (childCount - 1);
        for (int i = 0; i < limit; i++) {
            final View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);

            // Views without an adapter position get no line.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            if (mBuilder.ignoreItemDecorationProvider != null) {
                if (mBuilder.ignoreItemDecorationProvider.shouldIgnore(adapterPosition, i, child)) {
                    continue;
                }
            }

            final int top = child.getBottom() - mBuilder.dividerHeight;
            final int bottom = top + mBuilder.dividerHeight;
            drawVerticalChildInternal(c, parent, adapterPosition, i, child, top, bottom, left, right);
        }
    }

    /**
     * Paints each line into the gap getItemOffsets reserved beneath the child, spanning the
     * parent's width minus its padding and the builder's left and right space.
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft() + mBuilder.mLeftSpace;
        final int right = parent.getWidth() - parent.getPaddingRight() - mBuilder.mRightSpace;
        final int childCount = parent.getChildCount();
        final int limit = mBuilder.drawLast ? childCount : (childCount - 1);
        for (int i = 0; i < limit; i++) {
            final View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);

            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }
            if (mBuilder.ignoreItemDecorationProvider != null) {
                if (mBuilder.ignoreItemDecorationProvider.shouldIgnore(adapterPosition, i, child)) {
                    continue;
                }
            }

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starting below the bottom margin puts the line inside the inset added by
            // getItemOffsets: bottom 300, margin 8 and dividerHeight 2 give bounds from 308 to
            // 310.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mBuilder.dividerHeight;
            drawVerticalChildInternal(c, parent, adapterPosition, i, child, top, bottom, left, right);
        }
    }

    /**
     * Sets the divider bounds for one child and draws it. A special item takes its thickness and
     * side spaces from its SpaceInfo; every other item uses the top, bottom, left and right passed
     * in.
     */
    private void drawVerticalChildInternal(Canvas c, RecyclerView parent, int adapterPosition, int layoutPosition, View child, int top, int bottom, int left, int right) {
        if (mBuilder.specialItemDecorationProvider != null) {
            // Either isSpecial overload returning true marks the item special, and the returned
            // info is then used without a null check.
            if (mBuilder.specialItemDecorationProvider.isSpecial(adapterPosition, layoutPosition)
                    || mBuilder.specialItemDecorationProvider.isSpecial(this, adapterPosition, parent, child)) {
                final SpaceInfo info = mBuilder.specialItemDecorationProvider.getSpecialDividerSpaceInfo(adapterPosition, layoutPosition);
                int dividerTop = top;
                // A special line starts at the same top but uses info.height as its thickness
                // instead of dividerHeight.
                int dividerBottom = top + info.height;
                // drawUnder moves a special line to start at the child's top edge instead of below
                // it.
                if (info.drawUnder) {
                    dividerTop = child.getTop();
                    dividerBottom = dividerTop + info.height;
                }

                // A custom drawable is sized from the parent's padding plus the item's own side
                // spaces, not the builder's left and right space.
                if (info.customDrawable != null) {
                    info.customDrawable.setBounds(
                            parent.getPaddingLeft() + info.leftSpace,
                            dividerTop,
                            parent.getWidth() - parent.getPaddingRight() - info.rightSpace,
                            dividerBottom
                    );

                    info.customDrawable.draw(c);

                    // Without drawBoth the method returns here, so the standard divider is not
                    // drawn for this item.
                    if (!info.drawBoth) {
                        return;
                    } else {
                        // With drawBoth the standard divider is also drawn, shifted up by
                        // dividerHeight: with top 308 and height 2 it spans 306 to 308.
                        mDivider.setBounds(
                                left,
                                top - mBuilder.dividerHeight,
                                right,
                                bottom - mBuilder.dividerHeight
                        );
                    }
                } else {
                    mDivider.setBounds(
                            parent.getPaddingLeft() + info.leftSpace,
                            dividerTop,
                            parent.getWidth() - parent.getPaddingRight() - info.rightSpace,
                            dividerBottom
                    );
                }
            } else {
                // The builder's drawUnder stretches the standard line over the child's whole
                // height instead of the gap below it.
                mDivider.setBounds(
                        left,
                        mBuilder.drawUnder ? child.getTop() : top,
                        right,
                        mBuilder.drawUnder ? child.getBottom() : bottom
                );
            }
        } else {
            mDivider.setBounds(
                    left,
                    mBuilder.drawUnder ? child.getTop() : top,
                    right,
                    mBuilder.drawUnder ? child.getBottom() : bottom
            );
        }

        // Reached on every path except a custom drawable without drawBoth.
        mDivider.draw(c);
    }

    /**
     * Draws vertical bars for a horizontal list. Each bar fills the parent's height minus padding
     * and the builder's top and bottom space, and starts just right of the child's right margin.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop() + mBuilder.mTopSpace;
        final int bottom = parent.getHeight() - parent.getPaddingBottom() - mBuilder.mBottomSpace;

        final int childCount = parent.getChildCount();
        // As in the vertical path, drawLast decides whether the last attached child gets a bar.
        final int limit = mBuilder.drawLast ? childCount : (childCount - 1);
        for (int i = 0; i < limit; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            // The bar width is dividerHeight, matching the gap reserved by getItemOffsets.
            final int right = left + mBuilder.dividerHeight;

            // The adapter position is checked after the bounds are computed, and views without one
            // are skipped before any drawing.
            final int adapterPosition = parent.getChildAdapterPosition(child);
            if (adapterPosition == RecyclerView.NO_POSITION) {
                continue;
            }

            if (mBuilder.specialItemDecorationProvider != null) {
                if (mBuilder.specialItemDecorationProvider.isSpecial(adapterPosition, i) ||
                        mBuilder.specialItemDecorationProvider.isSpecial(this, adapterPosition, parent, child)) {
                    final SpaceInfo info = mBuilder.specialItemDecorationProvider.getSpecialDividerSpaceInfo(adapterPosition, i);
                    int dividerLeft = left;
                    int dividerRight = right;
                    if (info.drawUnder) {
                        dividerLeft = child.getLeft();
                        dividerRight = child.getRight();
                    }

                    // Special bars add their spaces to the base rectangle. With left 100,
                    // dividerHeight 2, info.height 4 and left and right spaces of 1, the bounds
                    // run from 101 to 107. Top and bottom spaces are both added, so a positive
                    // bottomSpace extends the bar downward.
                    mDivider.setBounds(
                            dividerLeft + info.leftSpace,
                            top + info.topSpace,
                            dividerRight + info.height + info.rightSpace,
                            bottom + info.bottomSpace
                    );
                } else {
                    int dividerLeft = left;
                    int dividerRight = right;
                    // drawUnder makes the bar cover the child's full width instead of the reserved
                    // gap.
                    if (mBuilder.drawUnder) {
                        dividerLeft = child.getLeft();
                        dividerRight = child.getRight();
                    }
                    mDivider.setBounds(dividerLeft, top, dividerRight, bottom);
                }
            } else {
                int dividerLeft = left;
                int dividerRight = right;
                if (mBuilder.drawUnder) {
                    dividerLeft = child.getLeft();
                    dividerRight = child.getRight();
                }
                mDivider.setBounds(dividerLeft, top, dividerRight, bottom);
            }

            mDivider.draw(c);
        }
    }

    /**
     * Decides how much space each item reserves. The order of checks matters: missing position,
     * then ignored items, then special items, then the drawOver, last-item and grid rules.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        final int adapterPosition = params.getViewAdapterPosition();
        // Without an adapter position the method returns before touching outRect.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        final int layoutPosition = params.getViewLayoutPosition();
        if (mBuilder.ignoreItemDecorationProvider != null) {
            if (mBuilder.ignoreItemDecorationProvider.shouldIgnore(adapterPosition, layoutPosition, view)) {
                // Ignored items reserve no space at all, even in grid mode.
                outRect.set(0, 0, 0, 0);
                return;
            }
        }

        if (mBuilder.specialItemDecorationProvider != null) {
            if (mBuilder.specialItemDecorationProvider.isSpecial(adapterPosition, layoutPosition) ||
                    mBuilder.specialItemDecorationProvider.isSpecial(this, adapterPosition, parent, view)) {
                final SpaceInfo info = mBuilder.specialItemDecorationProvider.getSpecialDividerSpaceInfo(adapterPosition, layoutPosition);
                // A special item reserves its SpaceInfo's four spaces instead of the divider
                // height, or nothing when its info has drawOver set. In both cases the standard
                // rules below are skipped.
                if (!info.drawOver) {
                    outRect.set(info.leftSpace,
                            info.topSpace,
                            info.rightSpace,
                            info.bottomSpace
                    );
                }
                return;
            }
        }

        // In drawOver mode no standard gap is reserved, because the lines are painted over the
        // items.
        if (mBuilder.drawOver) {
            // do nothing
        } else {
            // The adapter count is read only when drawLast is off. Otherwise itemCount is 0,
            // lastLimit is -1, and the condition below holds for every position.
            final int itemCount = !mBuilder.drawLast && parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
            final int lastLimit = itemCount - 1;
            // With drawLast off and 5 items, lastLimit is 4, so position 4 gets no gap while
            // positions 0 to 3 do.
            if (adapterPosition != lastLimit || mBuilder.drawLast) {
                // Grid mode applies the same four insets to every item regardless of its row or
                // column.
                if (mBuilder.isGridMode && mBuilder.gridDivider != null) {
                    outRect.set(
                            mBuilder.gridDivider.left,
                            mBuilder.gridDivider.top,
                            mBuilder.gridDivider.right,
                            mBuilder.gridDivider.bottom
                    );
                } else {
                    // A vertical list reserves dividerHeight below each item; a horizontal one
                    // reserves it to the right.
                    if (mOrientation == LinearLayoutManager.VERTICAL) {
                        outRect.set(0, 0, 0, mBuilder.dividerHeight);
                    } else {
                        outRect.set(0, 0, mBuilder.dividerHeight, 0);
                    }
                }
            }
        }
    }

    /**
     * With a header enabled, only position 0 counts. In a vertical staggered grid the first
     * spanCount positions form the first row, so positions 0 and 1 with two spans. In a horizontal
     * one the row is the span index, so span 0 is first.
     */
    protected boolean isFirstRow(StaggeredGridLayoutManager layoutManager, StaggeredGridLayoutManager.LayoutParams lp, int adapterPosition) {
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (isEnableHeaderView()) {
            return adapterPosition == 0;
        }

        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            return adapterPosition < spanCount;
        }

        return spanIndex % spanCount == 0;
    }

    /**
     * In vertical orientation, positions above itemCount minus spanCount pass: with 10 items and 3
     * spans, positions 8 and 9. In horizontal orientation, the last span index marks the last row.
     */
    protected boolean isLastRow(StaggeredGridLayoutManager layoutManager, StaggeredGridLayoutManager.LayoutParams lp, int adapterPosition) {
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            return adapterPosition > (layoutManager.getItemCount() - spanCount);
        }

        return spanIndex % spanCount == (spanCount - 1);
    }

    /**
     * Dispatches on the parent's layout manager and returns false for any other manager. The
     * view's layout params are cast to that manager's type, so the view must be laid out by it.
     * Being public, this can be called by a special provider, which receives the decoration in
     * isSpecial.
     */
    public boolean isFirstColumn(RecyclerView parent, View view, int adapterPosition) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isFirstColumn(
                    (GridLayoutManager) layoutManager,
                    (GridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return isFirstColumn(
                    (StaggeredGridLayoutManager) layoutManager,
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        }
        return false;
    }

    /**
     * Same dispatch as isFirstColumn, delegating to the grid or staggered overload and returning
     * false for other managers.
     */
    public boolean isLastColumn(RecyclerView parent, View view, int adapterPosition) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastColumn(
                    (GridLayoutManager) layoutManager,
                    (GridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return isLastColumn(
                    (StaggeredGridLayoutManager) layoutManager,
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        }
        return false;
    }

    /**
     * Same dispatch pattern for the last row; linear managers give false.
     */
    public boolean isLastRow(RecyclerView parent, View view, int adapterPosition) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(
                    (GridLayoutManager) layoutManager,
                    (GridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return isLastRow(
                    (StaggeredGridLayoutManager) layoutManager,
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        }
        return false;
    }

    /**
     * Same dispatch pattern for the first row; linear managers give false.
     */
    public boolean isFirstRow(RecyclerView parent, View view, int adapterPosition) {
        final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isFirstRow(
                    (GridLayoutManager) layoutManager,
                    (GridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return isFirstRow(
                    (StaggeredGridLayoutManager) layoutManager,
                    (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams(),
                    adapterPosition
            );
        }
        return false;
    }

    /**
     * Mirrors isFirstRow with the axes swapped: in vertical orientation the column is the span
     * index, and in horizontal orientation the first spanCount positions form the first column.
     */
    protected boolean isFirstColumn(StaggeredGridLayoutManager layoutManager, StaggeredGridLayoutManager.LayoutParams lp, int adapterPosition) {
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (isEnableHeaderView()) {
            return adapterPosition == 0;
        }

        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            return spanIndex % spanCount == 0;
        }

        return adapterPosition < spanCount;
    }

    /**
     * Vertical: span index spanCount - 1, so span 2 with 3 spans. Horizontal: positions above
     * itemCount minus spanCount.
     */
    protected boolean isLastColumn(StaggeredGridLayoutManager layoutManager, StaggeredGridLayoutManager.LayoutParams lp, int adapterPosition) {
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (layoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
            return spanIndex % spanCount == (spanCount - 1);
        }

        return adapterPosition > (layoutManager.getItemCount() - spanCount);
    }

    /**
     * Vertical grids compare span group indices, so items sharing a row with position 0 count even
     * when span sizes vary. Horizontal grids use span index 0.
     */
    protected boolean isFirstRow(GridLayoutManager layoutManager, GridLayoutManager.LayoutParams lp, int adapterPosition) {
        final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (isEnableHeaderView()) {
            return adapterPosition == 0;
        }

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            return lookup.getSpanGroupIndex(adapterPosition, spanCount) == lookup.getSpanGroupIndex(0, spanCount);
        }
        return spanIndex % spanCount == 0;
    }

    /**
     * Vertical grids check for the same span group as the adapter's last item. Horizontal grids
     * check whether the span index equals spanCount - 1.
     */
    protected boolean isLastRow(GridLayoutManager layoutManager, GridLayoutManager.LayoutParams lp, int adapterPosition) {
        final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            return lookup.getSpanGroupIndex(adapterPosition, spanCount) == lookup.getSpanGroupIndex(layoutManager.getItemCount() - 1, spanCount);
        }

        return spanIndex % spanCount == (spanCount - 1);
    }

    /**
     * Vertical grids test span index 0; horizontal grids test for the same span group as position
     * 0. A header, when enabled, limits the answer to position 0.
     */
    public boolean isFirstColumn(GridLayoutManager layoutManager, GridLayoutManager.LayoutParams lp, int adapterPosition) {
        final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();

        if (isEnableHeaderView()) {
            return adapterPosition == 0;
        }

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            return spanIndex % spanCount == 0;
        }

        return lookup.getSpanGroupIndex(adapterPosition, spanCount) == lookup.getSpanGroupIndex(0, spanCount);
    }

    /**
     * In vertical grids an item is last when it ends on the final span, which accounts for wide
     * items: with 3 spans, an item at index 1 with span size 2 ends at 3 and counts. Horizontal
     * grids compare span groups with the last item.
     */
    protected boolean isLastColumn(GridLayoutManager layoutManager, GridLayoutManager.LayoutParams lp, int adapterPosition) {
        final GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
        final int spanCount = layoutManager.getSpanCount();
        final int spanIndex = lp.getSpanIndex();
        final int spanSize = lookup.getSpanSize(adapterPosition);

        if (layoutManager.getOrientation() == GridLayoutManager.VERTICAL) {
            return (spanIndex + spanSize) == spanCount;
        }

        return lookup.getSpanGroupIndex(adapterPosition, spanCount) == lookup.getSpanGroupIndex(layoutManager.getItemCount() - 1, spanCount);
    }

    /**
     * Shorthand for new Builder(context); the context later supplies density and dimension
     * resources for conversions.
     */
    public static Builder from(Context context) {
        return new Builder(context);
    }

    /**
     * Returns false here. A subclass returning true makes only position 0 count as first row or
     * first column in the grid helpers.
     */
    protected boolean isEnableHeaderView() {
        return false;
    }

    /**
     * Collects settings in pixels, with dp and resource variants converted through the stored
     * context.
     */
    public static class Builder {
        /**
         * Line thickness in pixels, also the gap reserved per item; defaults to 1dp.
         */
        private int dividerHeight;

        /**
         * Applied only after a dividerColor overload switched the style to CUSTOM, and only to a
         * ColorDrawable.
         */
        private int dividerColor = Color.BLACK;

        private Orientation mOrientation = Orientation.VERTICAL;

        // custom drawable
        private Drawable mDivider;

        /**
         * Stays DEFAULT until a dividerColor overload is called.
         */
        private ColorStyle mColorStyle = ColorStyle.DEFAULT;

        protected Context mContext;

        /**
         * Top and bottom trim the bars of a horizontal list; they are also copied into gridDivider
         * when one exists.
         */
        private int mTopSpace, mBottomSpace;
        /**
         * Left and right trim the lines of a vertical list from the parent's padded edges; they
         * are also copied into gridDivider.
         */
        private int mLeftSpace, mRightSpace;

        private int backgroundColor = Color.TRANSPARENT;

        /**
         * Turns off both draw passes while offsets are still reserved.
         */
        private boolean ignoreDraw = false;

        /**
         * Whether the final item gets a line; true by default.
         */
        private boolean drawLast;

        private boolean drawOver;

        private SpecialItemDecorationProvider specialItemDecorationProvider;

        private IgnoreItemDecorationProvider ignoreItemDecorationProvider;

        /**
         * gridDivider is used only while isGridMode is true. setGridMode creates it, and the space
         * setters then keep it in step.
         */
        private boolean isGridMode;
        private GridDivider gridDivider;
        private int gridColumnCount;

        /**
         * Makes standard lines cover the child itself instead of the gap next to it.
         */
        private boolean drawUnder;

        /**
         * dividerHeight is converted from 1dp here, so the context must provide display metrics at
         * construction.
         */
        public Builder(Context mContext) {
            drawLast = true;
            isGridMode = false;
            gridColumnCount = 1;

            this.mContext = mContext;
            dividerHeight = dip2px(mContext, 1f);
            drawOver = false;
        }

        /**
         * Replaces the gray default. If this is a ColorDrawable and a colour was set, the
         * decoration constructor recolours it.
         */
        public Builder setCustomDrawable(Drawable divider) {
            mDivider = divider;
            return this;
        }

        /**
         * 指定分割线颜色
         *
         * @param color 分割线颜色
         * @return Builder
         */
        public Builder dividerColor(@ColorInt int color) {
            this.dividerColor = color;
            setColorStyle(ColorStyle.CUSTOM);
            return this;
        }

        /**
         * Replaces the colour's alpha with alphaRate scaled to 0..255 and truncated: 0xFF336699
         * with 0.5 gives alpha 127 and 0x7F336699. Values outside 0 to 1 throw before any state
         * changes.
         */
        public Builder dividerColor(@ColorInt int color, @FloatRange(from = 0f, to = 1f) float alphaRate) {
            if (alphaRate < 0 || alphaRate > 1f) {
                throw new IllegalArgumentException("alpha rate must be between 0 and 1.");
            }
            setColorStyle(ColorStyle.CUSTOM);
            int alpha = (int) (alphaRate * 255);
            this.dividerColor = alpha << 24 | (color & 0x00ffffff);
            return this;
        }

        /**
         * 指定分隔线边大小
         *
         * @param sizeByPx 分隔线的边大小
         * @return Builder
         */
        public Builder dividerHeightByPx(int sizeByPx) {
            this.dividerHeight = sizeByPx;
            return this;
        }

        public Builder dividerHeightByDP(int dpVal) {
            // The dp value goes through dip2px, so zero or negative dp gives a zero-thickness
            // line.
            return dividerHeightByPx(dip2px(mContext, dpVal));
        }

        /**
         * Takes a dimension resource id, not a size.
         */
        public Builder dividerHeight(int resourceId) {
            return dividerHeightByPx((getDimensionPixelSize(resourceId)));
        }

        private int getDimensionPixelSize(int resourceId) {
            return mContext.getResources().getDimensionPixelSize(resourceId);
        }

        public Builder orientation(Orientation mOrientation) {
            this.mOrientation = mOrientation;
            return this;
        }

        public Builder leftSpaceByDP(int spaceInDP) {
            return leftSpaceByPx(dip2px(mContext, spaceInDP));
        }

        /**
         * Also updates gridDivider when grid mode was set up earlier. A later setGridMode call
         * overwrites this with its own arguments.
         */
        public Builder leftSpaceByPx(int spaceInPx) {
            this.mLeftSpace = spaceInPx;
            if (this.gridDivider != null) {
                this.gridDivider.left = mLeftSpace;
            }
            return this;
        }

        public Builder leftSpace(int dimenResId) {
            return leftSpaceByPx(getDimensionPixelSize(dimenResId));
        }

        public Builder rightSpaceByDP(int spaceInDP) {
            return rightSpaceByPx(dip2px(mContext, spaceInDP));
        }

        public Builder rightSpaceByPx(int spaceInPx) {
            this.mRightSpace = spaceInPx;
            if (this.gridDivider != null) {
                this.gridDivider.right = mRightSpace;
            }
            return this;
        }

        public Builder rightSpace(int dimenResId) {
            return rightSpaceByPx(getDimensionPixelSize(dimenResId));
        }

        public Builder topSpaceByDP(int spaceInDP) {
            return topSpaceByPx(dip2px(mContext, spaceInDP));
        }

        public Builder topSpaceByPx(int spaceInPx) {
            this.mTopSpace = spaceInPx;
            if (this.gridDivider != null) {
                this.gridDivider.top = mTopSpace;
            }
            return this;
        }

        public Builder topSpace(int dimenResId) {
            return topSpaceByPx(getDimensionPixelSize(dimenResId));
        }

        public Builder bottomSpaceByDP(int spaceInDP) {
            return bottomSpaceByPx(dip2px(mContext, spaceInDP));
        }

        public Builder bottomSpaceByPx(int spaceInPx) {
            this.mBottomSpace = spaceInPx;
            if (this.gridDivider != null) {
                this.gridDivider.bottom = mBottomSpace;
            }
            return this;
        }

        public Builder bottomSpace(int dimenResId) {
            return bottomSpaceByPx(getDimensionPixelSize(dimenResId));
        }

        public Builder backgroundColor(@ColorInt int rgb) {
            backgroundColor = rgb;
            return this;
        }

        /**
         * When false, getItemOffsets skips the adapter's last item and the draw loops skip the
         * last attached child.
         */
        public Builder shouldDrawLast(boolean shouldDrawLast) {
            this.drawLast = shouldDrawLast;
            return this;
        }

        /**
         * Null turns off per-item overrides. getSpecialDividerSpaceInfo must return an instance
         * for every item this provider marks special.
         */
        public Builder specialItemDecorationProvider(SpecialItemDecorationProvider specialItemDecorationProvider) {
            this.specialItemDecorationProvider = specialItemDecorationProvider;
            return this;
        }

        /**
         * Ignored items reserve no space and are skipped by both vertical draw loops.
         */
        public Builder ignoreItemDecorationProvider(IgnoreItemDecorationProvider ignoreItemDecorationProvider) {
            this.ignoreItemDecorationProvider = ignoreItemDecorationProvider;
            return this;
        }

        /**
         * Moves line drawing to onDrawOver and stops getItemOffsets from reserving standard gaps.
         */
        public Builder drawOver(boolean drawOver) {
            this.drawOver = drawOver;
            return this;
        }

        public Builder ignoreDraw(boolean ignoreDraw) {
            this.ignoreDraw = ignoreDraw;
            return this;
        }

        private void setColorStyle(ColorStyle style) {
            this.mColorStyle = style;
        }

        private enum ColorStyle {
            DEFAULT, CUSTOM
        }

        /**
         * Rounds to the nearest pixel by adding 0.5 before truncating, so 1dp at density 1.5 gives
         * 2px. Non-positive input returns 0 without reading resources.
         */
        private int dip2px(Context context, float dpValue) {
            if (dpValue <= 0) {
                return 0;
            }
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }

        /**
         * With isGridMode true, a fresh GridDivider holds the four insets that getItemOffsets
         * applies to every item. With false, any earlier gridDivider stays but is not used.
         */
        public Builder setGridMode(boolean isGridMode, int columnCount, int left, int top, int right, int bottom) {
            this.isGridMode = isGridMode;
            this.gridColumnCount = columnCount;
            if (this.isGridMode) {
                final GridDivider divider = new GridDivider();
                divider.left = left;
                divider.top = top;
                divider.right = right;
                divider.bottom = bottom;
                this.gridDivider = divider;
            }
            return this;
        }

        public Builder drawUnder(boolean drawUnder) {
            this.drawUnder = drawUnder;
            return this;
        }

        /**
         * Drawable, colour and orientation are resolved inside the constructor called here.
         */
        public DividerDecoration build() {
            return new DividerDecoration(this);
        }

        public enum Orientation {
            VERTICAL, HORIZONTAL
        }
    }

    /**
     * Returning true for an item removes its reserved gap and its line in the vertical draw paths.
     */
    public static abstract class IgnoreItemDecorationProvider {
        public abstract boolean shouldIgnore(int adapterPosition, int layoutPosition, View view);
    }

    /**
     * Either isSpecial overload may mark an item. The second one receives the decoration and the
     * view, so it can call helpers such as isLastRow.
     */
    public static abstract class SpecialItemDecorationProvider {
        /**
         * Called only for items marked special. The result's spaces become the item's offsets and
         * its height becomes the line thickness.
         */
        public abstract SpaceInfo getSpecialDividerSpaceInfo(int adapterPosition, int layoutPosition);

        public boolean isSpecial(int adapterPosition, int layoutPosition) {
            return false;
        }

        public boolean isSpecial(DividerDecoration decoration, int adapterPosition, RecyclerView parent, View view) {
            return false;
        }
    }

    /**
     * Per-item settings returned by a special provider. The four spaces serve as offsets in
     * getItemOffsets and as insets when drawing.
     */
    @SuppressWarnings("unused")
    public static final class SpaceInfo {
        private int height;
        private int leftSpace, rightSpace, topSpace, bottomSpace;
        private int color = Color.WHITE;
        private Drawable customDrawable;
        /**
         * drawUnder starts the line at the child's top or left edge. drawBoth also draws the
         * standard line after a custom drawable. drawOver stops the spaces from being reserved as
         * offsets.
         */
        private boolean drawUnder, drawBoth, drawOver;

        public static SpaceInfo create() {
            return new SpaceInfo();
        }

        public SpaceInfo leftSpace(int leftSpace) {
            this.leftSpace = leftSpace;
            return this;
        }

        public SpaceInfo rightSpace(int rightSpace) {
            this.rightSpace = rightSpace;
            return this;
        }

        public SpaceInfo topSpace(int topSpace) {
            this.topSpace = topSpace;
            return this;
        }

        public SpaceInfo bottomSpace(int bottomSpace) {
            this.bottomSpace = bottomSpace;
            return this;
        }

        public int getBottomSpace() {
            return bottomSpace;
        }

        public SpaceInfo height(int spaceHeight) {
            this.height = spaceHeight;
            return this;
        }

        public SpaceInfo color(int color) {
            this.color = color;
            return this;
        }

        public SpaceInfo customDrawable(Drawable customDrawable) {
            this.customDrawable = customDrawable;
            return this;
        }

        public SpaceInfo drawUnder(boolean drawUnder) {
            this.drawUnder = drawUnder;
            return this;
        }

        public SpaceInfo drawBoth(boolean drawBoth) {
            this.drawBoth = drawBoth;
            return this;
        }

        public SpaceInfo drawOver(boolean drawOver) {
            this.drawOver = drawOver;
            return this;
        }
    }

    /**
     * Pixel insets applied identically to every item in grid mode.
     */
    public static class GridDivider {
        public int left;
        public int right;
        public int top;
        public int bottom;
    }
}
