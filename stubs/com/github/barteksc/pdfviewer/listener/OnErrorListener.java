// Stand-in for android-pdf-viewer's OnErrorListener (see PDFView): only the member the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
