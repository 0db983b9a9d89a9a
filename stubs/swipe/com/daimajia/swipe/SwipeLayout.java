// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves.
// A row whose last child (the surface) slides left under a horizontal drag to uncover its first
// child (the bottom view, e.g. delete and edit buttons); it stays open past half the bottom
// view's width and closes otherwise, telling its listeners.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void open() {
        setOpen(true, true);
    }

    public void close() {
        setOpen(false, true);
    }

    /** Moves the surface to the open or closed place; tells the listeners only when notify is set and the state changes. */
    void setOpen(boolean open, boolean notify) {
        View surface = getSurface();
        if (surface != null) surface.setTranslationX(open ? -getBottomWidth() : 0f);
        if (this.open == open) return;
        this.open = open;
        if (!notify) return;
        for (SwipeListener l : new ArrayList<>(listeners)) {
            if (open) {
                l.onStartOpen(this);
                l.onOpen(this);
            } else {
                l.onClose(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (getSurface() == null) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                startOffset = getSurface().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View surface = getSurface();
        if (surface == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startOffset = surface.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float offset = Math.max(-getBottomWidth(), Math.min(0f, startOffset + ev.getX() - downX));
                if (!open && offset < 0f && surface.getTranslationX() == 0f) {
                    for (SwipeListener l : new ArrayList<>(listeners)) l.onStartOpen(this);
                }
                surface.setTranslationX(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                boolean wasOpen = open;
                boolean nowOpen = surface.getTranslationX() < -getBottomWidth() / 2f;
                // onStartOpen has already been told during the drag
                surface.setTranslationX(nowOpen ? -getBottomWidth() : 0f);
                open = nowOpen;
                if (wasOpen != nowOpen) {
                    for (SwipeListener l : new ArrayList<>(listeners)) {
                        if (nowOpen) l.onOpen(this); else l.onClose(this);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** The surface is the last child; with fewer than two children there is nothing to uncover. */
    private View getSurface() {
        return getChildCount() < 2 ? null : getChildAt(getChildCount() - 1);
    }

    private float getBottomWidth() {
        return getChildCount() < 2 ? 0f : getChildAt(0).getWidth();
    }
}
