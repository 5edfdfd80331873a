/*
 * Logs each page change one-based, so the first of ten pages logs as 1/10.
 */
package com.talrivel.scanread.ui.photo;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

/**
 * Page changes of the PDF preview.
 */
public final class PdfViewerListener implements OnPageChangeListener {
    @Override
    public void onPageChanged(int page, int pageCount) {
        Log.d("PreviewPDF", "page " + (page + 1) + "/" + pageCount);
    }
}
