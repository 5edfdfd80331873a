// Stand-in for android-pdf-viewer's OnLoadCompleteListener (see PDFView): only the member the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
