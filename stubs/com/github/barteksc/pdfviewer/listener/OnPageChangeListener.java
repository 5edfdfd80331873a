// Stand-in for android-pdf-viewer's OnPageChangeListener (see PDFView): only the member the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
