// Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer), whose native renderer
// (pdfium) can't load here: told the page count once the document is read.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
