// Stand-in for AndroidSwipeLayout (com.daimajia.swipe), which no registry here serves:
// a SwipeLayout.SwipeListener whose methods do nothing until overridden.
package com.daimajia.swipe;

public class SimpleSwipeListener implements SwipeLayout.SwipeListener {
    @Override
    public void onStartOpen(SwipeLayout layout) {
    }

    @Override
    public void onOpen(SwipeLayout layout) {
    }

    @Override
    public void onClose(SwipeLayout layout) {
    }
}
