// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout:swipe-reveal-layout), which the
// Maven registry does not serve. Written from the app's use (wallet list rows): a FrameLayout whose
// first child is the secondary view (the row's action buttons, placed by its own layout_gravity,
// normally "end") and whose last child is the main row drawn over it. Swiping the main row left
// (or open()) slides it left by the secondary view's width so the actions show and take touches;
// swiping right (or close()) slides it back. No XML attributes are read.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean lockDrag;
    private float downX, downY;
    private final int touchSlop;
    ViewBinderHelper helper;
    String id;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpened() { return opened; }

    public boolean isDragLocked() { return lockDrag; }

    public void setLockDrag(boolean lock) { lockDrag = lock; }

    public void open(boolean animation) { setOpened(true); }

    public void close(boolean animation) { setOpened(false); }

    private void setOpened(boolean open) {
        boolean changed = opened != open;
        opened = open;
        applyOffset();
        if (changed && helper != null) helper.onStateChanged(id, this, open);
    }

    private void applyOffset() {
        if (getChildCount() < 2) return;
        View main = getChildAt(getChildCount() - 1);
        main.setTranslationX(opened ? -getChildAt(0).getWidth() : 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    /** Takes over a mainly horizontal move, so the row swipes instead of its children clicking. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = event.getX() - downX, dy = event.getY() - downY;
        boolean swipe = !lockDrag && event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy);
        if (swipe && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return swipe;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !lockDrag) {
            float dx = event.getX() - downX;
            if (dx < -touchSlop) open(true);
            else if (dx > touchSlop) close(true);
        }
        return !lockDrag || super.onTouchEvent(event);
    }
}
