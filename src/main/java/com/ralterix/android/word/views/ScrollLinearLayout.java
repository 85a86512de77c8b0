/*
 * A `LinearLayout` that turns horizontal swipes into tab changes on a `MainTabView`.
 * `onInterceptTouchEvent` takes the gesture away from child views once the horizontal movement
 * reaches the touch slop. The layout is its own touch listener, so `onTouch` sees the events
 * first. On finger-up, the distance from the recorded down x decides the outcome: a move to the
 * right past the paging slop selects the previous tab, and a move to the left selects the next.
 * `downX` and `isSwiping` are shared between the two methods.
 */
package com.ralterix.android.word.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import app.camera.MainTabListener;

import kotlin.jvm.internal.Intrinsics;
import com.ralterix.android.word.ui.camera.MainTabView;

import gestures.GestureChangeListener;

public final class ScrollLinearLayout extends LinearLayout implements View.OnTouchListener {
    /**
     * Must be a `MainTabListener`, because `onTouch` casts it; any other implementation throws
     * `ClassCastException` on a swipe.
     */
    public GestureChangeListener gestureListener;
    public float downX;
    public boolean isSwiping;

    public ScrollLinearLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Being long-clickable makes the base `onTouchEvent` claim `ACTION_DOWN`, so the rest of
        // the gesture, including `ACTION_UP`, keeps arriving here.
        setOnTouchListener(this);
        setLongClickable(true);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // A new gesture records its start x and clears the swipe flag.
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = motionEvent.getX();
            this.isSwiping = false;
        } else if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Becomes true once the absolute x distance from the down point reaches the scaled
                // touch slop. Returning true then steals the remaining events from the child.
                // Other actions, such as `CANCEL`, leave the flag unchanged.
                this.isSwiping = Math.abs(this.downX - motionEvent.getX()) >= ViewConfiguration.get(getContext()).getScaledTouchSlop();
            }
        } else {
            this.isSwiping = false;
        }
        return this.isSwiping;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "v");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            float f = this.downX;
            // `deltaX` is `downX` minus the up x, so a negative value means the finger moved
            // right. For example, down at 100 and up at 300 gives -200, which counts as a swipe if
            // the paging slop is below 200.
            float deltaX = f - motionEvent.getX();
            if (deltaX < (-ViewConfiguration.get(getContext()).getScaledPagingTouchSlop())) {
                GestureChangeListener gestureChangeListener = this.gestureListener;
                if (gestureChangeListener != null) {
                    // Swipe towards the previous tab, unless already on the first one
                    MainTabView tabView = ((MainTabListener) gestureChangeListener).tabView;
                    if (tabView.getTab() != 0) {
                        tabView.selectTab(tabView.getTab() - 1);
                        tabView.slideIndicator(0, true);
                        // The stored index is updated only after `selectTab` and `slideIndicator`
                        // have run, so during those calls `getTab` still returns the old index.
                        tabView.setTab(tabView.getTab() - 1);
                    }
                }
                // The up event is consumed even when no listener is set.
                return true;
            }
            // Reached only when the first branch did not return: a positive difference above the
            // paging slop means the finger moved left.
            if (f - motionEvent.getX() > ViewConfiguration.get(getContext()).getScaledPagingTouchSlop()) {
                GestureChangeListener gestureChangeListener2 = this.gestureListener;
                if (gestureChangeListener2 != null) {
                    // Swipe towards the next tab
                    MainTabView tabView = ((MainTabListener) gestureChangeListener2).tabView;
                    tabView.selectTab(tabView.getTab() + 1);
                    tabView.slideIndicator(1, true);
                    tabView.setTab(tabView.getTab() + 1);
                }
                return true;
            }
        }
        // Movements that are too short, and all non-up events, go to the layout's own touch
        // handling.
        return onTouchEvent(motionEvent);
    }

    public final void setOnGestureChangeListener(GestureChangeListener gestureChangeListener) {
        Intrinsics.checkNotNullParameter(gestureChangeListener, "listener");
        this.gestureListener = gestureChangeListener;
    }
}
