/*
 * onScrollChanged tracks whether the viewport's bottom edge has reached the child's bottom. It
 * fires the listener only on the change from not-at-bottom to at-bottom. The touch handlers share
 * lastY: each move measures the finger's travel since the previous event. When the content is
 * already at the edge in that direction, or already displaced, the child's translationY takes the
 * travel instead of the view scrolling. Up or cancel animates the translation back to zero.
 */
package com.soltatix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A ScrollView that tells its listener each time the scroll reaches the bottom, and that lets the
 * content be pulled past either end by half the finger's travel, springing back on release.
 */
public class DampingScrollView extends NestedScrollView {

    public interface OnScrollBottomListener {
        void onScrollBottom();
    }

    private OnScrollBottomListener scrollBottomListener;
    /**
     * Bottom state from the previous scroll, so the listener fires once per arrival rather than on
     * every scroll step made while at the bottom.
     */
    private boolean atBottom;
    /**
     * Set on down in both the intercept and touch handlers, because a down that a child handles
     * reaches only onInterceptTouchEvent.
     */
    private float lastY;

    public DampingScrollView(Context context) {
        super(context);
    }

    public DampingScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollBottomListener(OnScrollBottomListener listener) {
        scrollBottomListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Example: scrollY 800 plus height 1000 is at least a child height of 1800, so this counts
        // as bottom. With no child, it never counts.
        boolean bottom = getChildCount() > 0 && t + getHeight() >= getChildAt(0).getHeight();
        if (bottom && !atBottom && scrollBottomListener != null) {
            scrollBottomListener.onScrollBottom();
        }
        atBottom = bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildAt(0);
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                float offset = child.getTranslationY();
                // Damping applies when the child is already displaced, when pulling down (dy > 0)
                // at the top, or when pulling up at the bottom.
                if (offset != 0 || (dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                    // Half the finger's travel: a 40-pixel move shifts the content 20 pixels.
                    float next = offset + dy / 2;
                    // If the step would carry the offset across zero (for example from 10 to -5, a
                    // negative product), it stops at 0 instead of overshooting to the other side.
                    child.setTranslationY(offset * next < 0 ? 0 : next);
                    // Consumed, so NestedScrollView does not also scroll for this move.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Springs back over 200 ms; the event still goes on to super below.
                child.animate().translationY(0).setDuration(200).start();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
