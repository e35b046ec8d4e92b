/*
 * Arranges children in rows from left to right, starting a new row when the next child does not
 * fit the width inside the padding. onMeasure measures each visible child and groups them into
 * Line objects, placing a child tagged "add" after the rest, then sums the row heights. onLayout
 * walks the same rows from top to bottom, and each Line spreads its spare width over its children
 * and positions them. The rows are rebuilt on each measure pass, and onLayout uses the ones from
 * the last pass.
 */
package cn.garnetro.rongxie.rx99dai.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.rongxie.rx99dai.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    // 存放所有的行
    private List<Line> lines = new ArrayList<>();
    private int availableWidth;
    private float horizontalSpace;
    private float verticalSpace;
    /**
     * Row the next child is tried against; null at the start of each measure pass.
     */
    private Line currentLine;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both gaps are read by index from the FlowLayout styleable and default to 0.
        TypedArray aa = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        horizontalSpace = aa.getDimension(12, 0);
        verticalSpace = aa.getDimension(9, 0);
        aa.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 清空集合
        lines.clear();
        currentLine = null;
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);

        // 记录可用宽度
        availableWidth = specWidthSize - getPaddingLeft() - getPaddingRight();
        View addChild = null;
        {
            for (int i = 0, size = getChildCount(); i < size; i++) {
                View view = getChildAt(i);
                if (view.getVisibility() != GONE) {
                    // tag为"add"的控件留到最后摆放
                    if (view.getTag() != null && view.getTag().equals("add")) {
                        // Held back and placed after every other child, so it always ends the last
                        // row.
                        addChild = view;
                    } else {
                        placeChild(view, widthMeasureSpec, heightMeasureSpec);
                    }
                }
            }
            if (addChild != null) {
                placeChild(addChild, widthMeasureSpec, heightMeasureSpec);
            }
        }
        // 测量自己的高度
        int height = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            height += line.lineHeight;
        }
        // Adds one gap between each pair of rows: rows of 40, 50 and 40 with a gap of 8 and
        // padding of 10 + 10 give 20 + 130 + 16 = 166; the compound assignment truncates the float
        // to int.
        height += (lines.size() - 1) * verticalSpace;
        setMeasuredDimension(specWidthSize, height);
    }

    private void placeChild(View view, int widthMeasureSpec, int heightMeasureSpec) {
        // 必须把所有的孩子测量一遍
        measureChild(view, widthMeasureSpec, heightMeasureSpec);
        //现在，我有几种情况：

        // 只能判断和上个控件的关系
        if (currentLine == null) {
            currentLine = new Line(availableWidth, horizontalSpace);
            currentLine.addView(view);
            lines.add(currentLine);
        } else {
            // Only the current row is checked, so earlier rows that still have room are never
            // revisited.
            if (currentLine.canFit(view)) {
                currentLine.addView(view);
            } else {
                currentLine = new Line(availableWidth, horizontalSpace);
                currentLine.addView(view);
                lines.add(currentLine);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        int left = getPaddingLeft();

        for (int i = 0; i < lines.size(); i++) {
            Line line = lines.get(i);
            line.layoutChildren(top, left);
            top += line.lineHeight;
            if (i != lines.size() - 1) {
                top += verticalSpace;
            }
        }
    }

    public class Line {
        // 存放所有的孩子
        private List<View> children = new ArrayList<>();
        private int maxWidth;
        /**
         * Children's widths plus the gaps between them, capped at maxWidth when a lone first child
         * is wider.
         */
        private int usedWidth;
        // 记录行高（当前行最高的孩子高度）
        private int lineHeight;
        private float lineSpacing;

        public Line(int maxWidth, float lineSpacing) {
            this.maxWidth = maxWidth;
            this.lineSpacing = lineSpacing;
        }

        /**
         * 这个控件我能摆下
         */
        public void addView(View view) {
            int itemWidth = view.getMeasuredWidth();
            int itemHeight = view.getMeasuredHeight();
            if (children.size() == 0) {
                // 没有孩子，当前控件是行内的第一个控件
                if (itemWidth > maxWidth) {
                    // 当前控件比规定的行宽还要宽，已用宽度记为行宽
                    usedWidth = maxWidth;
                    lineHeight = itemHeight;
                } else {
                    usedWidth = itemWidth;
                    lineHeight = itemHeight;
                }
            } else {
                // 当前控件不是行内第一个控件，需要带上间隙
                usedWidth += (itemWidth + lineSpacing);
                lineHeight = (itemHeight > lineHeight ? itemHeight : lineHeight);
            }
            children.add(view);
        }

        /**
         * 能否摆的下这个控件
         */
        public boolean canFit(View view) {
            // An empty row always accepts, so a child wider than the row is still placed and
            // starts a row.
            if (children.size() == 0) {
                return true;
            }
            int itemWidth = view.getMeasuredWidth();
            // 行的最大宽度 - 已用宽度 - 间隙
            float remainWidth = maxWidth - usedWidth - lineSpacing;
            // With maxWidth 300, usedWidth 200 and a gap of 10, 90 remains: a child 90 wide fits,
            // but one 91 wide does not.
            return itemWidth > remainWidth ? false : true;
        }

        /**
         * 摆放这一行的所有孩子
         */
        public void layoutChildren(int top, int left) {
            // 根据平均拉伸模式，计算被拉伸的宽度
            int extraWidth = (maxWidth - usedWidth) / children.size();
            // The division above never sees zero children, since each Line gets a child when it is
            // created; a row 300 wide with 250 used and 2 children gives each child 25 extra, and
            // integer division drops any remainder.
            for (View view : children) {
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                // AT_MOST lets the child grow up to its width plus its share, and EXACTLY keeps
                // the height measured earlier.
                int widthSpec = MeasureSpec.makeMeasureSpec(width + extraWidth, MeasureSpec.AT_MOST);
                int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                // 宽度重新测量，获取到新的宽度（原始宽度+被拉伸的宽度）
                view.measure(widthSpec, heightSpec);
                width = view.getMeasuredWidth();
                // 此时宽度已经更新了
                view.layout(left, top, left + width, top + height);
                // The float gap is added and the sum is truncated back to int.
                left += (width + lineSpacing);
            }
        }
    }

}
