/*
 * Logs the page count once the PDF preview finishes loading and does nothing else with the
 * document.
 */
package com.talrivel.scanread.ui.photo;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;

/**
 * Load completion of the PDF preview.
 */
public final class PdfViewerCallback implements OnLoadCompleteListener {
    @Override
    public void loadComplete(int nbPages) {
        Log.d("PreviewPDF", "loaded " + nbPages + " pages");
    }
}
