// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose native renderer
// (pdfium) can't load here: lets the caller draw over the shown page.
package com.github.barteksc.pdfviewer.listener;

import android.graphics.Canvas;

public interface OnDrawListener {
    void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage);
}
