// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose native renderer
// (pdfium) can't load here: told when the document can't be read.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
