/*
 * Adds a dragEnabled switch to BottomSheetBehavior. The switch is checked before the
 * touch-intercept, touch and nested-scroll hooks; while it is off, each hook returns false without
 * calling the superclass, so the sheet neither takes nor handles the gesture. The switch is read
 * on every event, so setDragEnabled takes effect with the next touch. from casts whatever behavior
 * BottomSheetBehavior.from finds.
 */
package at.mobility.ui;

import android.content.Context;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bottom sheet whose dragging can be switched off; then it ignores touches and nested scrolls.
 */
public class SwipeBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean dragEnabled = true;

    public SwipeBottomSheetBehavior() {
    }

    public SwipeBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws like BottomSheetBehavior.from if the view's behavior is not a SwipeBottomSheetBehavior.
     */
    @SuppressWarnings("unchecked")
    public static <V extends View> SwipeBottomSheetBehavior<V> from(V view) {
        return (SwipeBottomSheetBehavior<V>) BottomSheetBehavior.from(view);
    }

    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // The && short-circuits, so the superclass sees no events while dragging is off.
        return dragEnabled && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return dragEnabled && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild,
            View target, int nestedScrollAxes) {
        // Refusing the nested scroll keeps content scrolling inside the sheet from dragging the
        // sheet.
        return dragEnabled && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }
}
