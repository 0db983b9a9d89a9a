// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose native renderer
// (pdfium) can't load here: told of a tap on the view; true if it was handled.
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
