/*
 * Lays out visible children in one row, in two measuring passes. The first pass measures each
 * child whose weight is 0 or less at its own size and counts its width and margins as used;
 * weighted children add only their horizontal margins and their weight to a running total. The
 * second pass splits the width left after padding and used space among the weighted children by
 * weight, and measures each to exactly its share. onLayout then places the children left to right
 * from the left padding, using the measured widths. GONE children take no space in any step.
 */
package at.mobility.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right. Children with weight 0 keep their measured width; the
 * width left over is shared among the others in proportion to their weights.
 */
public class HorizontalWeightLayout extends ViewGroup {

    public static class LayoutParams extends MarginLayoutParams {

        /**
         * A weight of 0 or less keeps the child's measured width. The XML and copy constructors
         * never set this field, so they leave it 0.
         */
        public float weight;

        public LayoutParams(int width, int height, float weight) {
            super(width, height);
            this.weight = weight;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public HorizontalWeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec size minus horizontal padding. When the spec size is 0, remaining becomes 0 and
        // weighted children get width 0.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int used = 0;
        int maxHeight = 0;
        float totalWeight = 0;
        // Pass 1: children without weight take their own width.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast holds because checkLayoutParams makes the framework convert other params
            // through generateLayoutParams when a child is added.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (lp.weight > 0) {
                totalWeight += lp.weight;
                used += lp.leftMargin + lp.rightMargin;
            } else {
                // Passing used as widthUsed means each later unweighted child is measured against
                // the space that earlier children left.
                measureChildWithMargins(child, widthMeasureSpec, used, heightMeasureSpec, 0);
                used += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }
        }
        // Pass 2: the weighted children share what is left.
        int remaining = Math.max(0, available - used);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (child.getVisibility() == GONE || lp.weight <= 0) {
                continue;
            }
            // Example: remaining 300 with weights 1 and 2 gives 100 and 200. Truncation can drop
            // pixels: 100 split among three weights of 1 gives 33 each, leaving 1 px unused.
            // totalWeight is above 0 here because this child's weight was added in pass 1.
            int width = (int) (remaining * lp.weight / totalWeight);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, lp.height));
            // Margins of weighted children were already counted in pass 1, so used now holds the
            // full content width.
            used += width;
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        // resolveSize takes the spec size under EXACTLY, caps the content size at it under
        // AT_MOST, and keeps the content size otherwise.
        setMeasuredDimension(resolveSize(used + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(maxHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            x += lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            // Every child is pinned to the top padding plus its own top margin; there is no
            // vertical alignment.
            child.layout(x, top, x + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + lp.rightMargin;
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params wrap their content and get weight 0.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }
}
