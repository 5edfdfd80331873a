package com.talrivel.scanread.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.widget.ImageView;

import com.common.frame.widget.TipsSearchClickListener;
import com.common.frame.widget.TipsWebClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.talrivel.scanread.R;

import java.io.File;

/**
 * Shows the PDF at the "path" extra, with back and action buttons.
 */
public class PreviewPDFActivityActivity extends Activity {

    public String filePath;
    public static final int DEFAULT_VALUE = 0;

    public PDFView pdfView;
    public ImageView backButton;
    public ImageView actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_pdf);

        backButton = findViewById(R.id.btn_upload_jpg_back);
        actionButton = findViewById(R.id.btn_form_make_confirm);
        pdfView = findViewById(R.id.iv_scan_pdf_input);

        backButton.setOnClickListener(new TipsSearchClickListener(this, 2));
        actionButton.setOnClickListener(new TipsWebClickListener(this, 1));

        Intent intent = getIntent();
        filePath = intent.getStringExtra("path");
        intent.getStringExtra("docName");

        // The "path" extra is required. The File constructor throws NullPointerException for a
        // null path.
        File newPdfFile = new File(filePath);

        //Pdf文件的显示
        PDFView.a configurator = pdfView.new a(new e1.a(newPdfFile));
        configurator.b = true;
        configurator.m = false;
        configurator.c = true;
        configurator.l = 0;
        configurator.d = new c3.b_2();
        configurator.e = new PdfViewerListener();
        new PdfViewerCallback();
        configurator.g = new com.google.gson.internal.f_2();
        configurator.h = new com.google.gson.internal.e_2();
        configurator.f = new com.google.gson.internal.d_2();
        configurator.k = new com.google.gson.internal.c();
        configurator.i = new com.google.gson.internal.a();
        configurator.j = new com.blankj.utilcode.util.b_2();
        configurator.n = false;
        configurator.o = null;
        configurator.p = null;
        configurator.q = true;
        configurator.r = 20;

        // Apply the configuration to the view and start loading the document
        pdfView.u();
        PDFView.a(pdfView, configurator.d);
        PDFView.d(pdfView, configurator.e);
        PDFView.e(pdfView, configurator.g);
        PDFView.f(pdfView, configurator.h);
        PDFView.g(pdfView, configurator.i);
        PDFView.h(pdfView, configurator.j);
        PDFView.i(pdfView, configurator.k);
        // Field b becomes the touch handler's enabled flag.
        boolean touchEnabled = configurator.b;
        z0.d_2 touchHandler = pdfView.g;
        touchHandler.e = touchEnabled;
        boolean doubleTapEnabled = configurator.c;
        GestureDetector gestureDetector = touchHandler.c;
        // Field c decides whether the gesture detector passes double taps to the touch handler.
        if (doubleTapEnabled) {
            gestureDetector.setOnDoubleTapListener(touchHandler);
        } else {
            gestureDetector.setOnDoubleTapListener(null);
        }
        PDFView.j(pdfView, configurator.l);
        // Field m is inverted when it is applied, so false here gives vertical swiping.
        pdfView.setSwipeVertical(!configurator.m);
        pdfView.P = configurator.n;
        PDFView.k(pdfView, configurator.p);
        pdfView.Q = configurator.q;
        PDFView.b(pdfView, configurator.r);
        PDFView.c(pdfView);
        pdfView.post(new com.github.barteksc.pdfviewer.a(configurator));
    }
}
