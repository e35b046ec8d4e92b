/*
 * A RecyclerView decoration that reserves space to the right of and below each item and draws
 * dividers there. The divider drawable comes from the theme's listDivider. The two-argument
 * constructor also sets a colour paint and a 1dip thickness, and these are drawn over the drawable
 * in the same rectangles. getItemOffsets uses the grid position to decide which sides get space.
 * onDraw paints a bottom and a right divider for every attached child, beneath the items.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.rongxie.rx99dai.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * obtainStyledAttributes resolves these attributes against the context theme, and index 0 of
     * the result is the listDivider drawable.
     */
    public final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private int dividerSize;
    private Paint dividerPaint;
    private Drawable divider;

    /**
     * With only this constructor, dividerSize stays 0 and dividerPaint stays null, so the drawn
     * bounds have zero thickness.
     */
    public SimpleDividerDecoration(Context context) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public SimpleDividerDecoration(Context context, @ColorRes int dividerColorId) {
        this(context);
        dividerPaint = new Paint();
        dividerPaint.setColor(context.getResources().getColor(dividerColorId));
        dividerSize = context.getResources().getDimensionPixelSize(R.dimen.dip_1);
    }

    /**
     * Only attached children are covered here, since getChildCount counts views on screen rather
     * than adapter items. Each child gets a strip along its bottom edge, as wide as the child.
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getLeft();
            final int right = child.getRight();
            final int top = child.getBottom();
            divider.setBounds(left, top, right, top + dividerSize);
            divider.draw(c);

            if (dividerPaint != null) {
                c.drawRect(left, top, right, top + dividerSize, dividerPaint);
            }
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i <= childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();
            // The strip runs from the child's top to dividerSize below its bottom, so it reaches
            // the corner where the bottom strip meets it.
            divider.setBounds(left, top, left + dividerSize, bottom + dividerSize);
            divider.draw(c);

            if (dividerPaint != null) {
                c.drawRect(left, top, left + dividerSize, bottom + dividerSize, dividerPaint);
            }
        }
    }

    /**
     * For example, with spanCount 3, position 2 gives 3 % 3 == 0, so it counts as the last column.
     * Any non-grid layout manager returns false.
     */
    private boolean isLastColumn(RecyclerView parent, int spanCount, View view) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = layoutManager.getPosition(view);
        if (layoutManager instanceof GridLayoutManager) {
            if ((position + 1) % spanCount == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view counts as last row when fewer than spanCount items follow it. For example, with
     * count 9 and spanCount 3, positions 6 to 8 leave 2, 1 and 0 items after them and return true,
     * while position 5 leaves 3 and returns false.
     */
    private boolean isLastRow(RecyclerView parent, int spanCount, View view, int count) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = layoutManager.getPosition(view);
        if (layoutManager instanceof GridLayoutManager) {
            if (count - (position + 1) <= spanCount - 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 for anything that is not a GridLayoutManager, but both position checks also
     * return false for those managers, so every item falls into the last branch of getItemOffsets.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }

        return spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int spanCount = getSpanCount(parent);

        // This uses the adapter's full item count, not the attached children, because row
        // membership depends on absolute positions.
        int childCount = parent.getAdapter().getItemCount();
        // Last-row is tested first, so the bottom-right item gets only a right offset. Offsets use
        // the drawable's intrinsic size, not dividerSize.
        if (isLastRow(parent, spanCount, view, childCount)) {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        } else if (isLastColumn(parent, spanCount, view)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }

    }

    /**
     * ItemDecoration.onDraw runs before the items are drawn, so the dividers appear beneath any
     * overlapping item content.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

}
