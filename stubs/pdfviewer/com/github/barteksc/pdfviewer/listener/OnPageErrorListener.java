// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose native renderer
// (pdfium) can't load here: told when a page can't be drawn; the stand-in draws no page.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
