/*
 * Opens the PDF file named by the path extra in a PDFView and wires the back and share buttons to
 * shared tip listeners. A load error shows a toast rather than closing the screen.
 */
package com.talrivel.scanread.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.common.frame.widget.TipsSearchClickListener;
import com.common.frame.widget.TipsWebClickListener;
import com.github.barteksc.pdfviewer.PDFView;
import com.talrivel.scanread.R;

import java.io.File;

public class PreviewPDFActivityActivity extends Activity {

    public String filePath;

    public PDFView pdfView;
    public ImageView backButton;
    public ImageView shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);

        backButton = findViewById(R.id.back_button);
        shareButton = findViewById(R.id.share_button);
        pdfView = findViewById(R.id.pdfView);

        backButton.setOnClickListener(new TipsSearchClickListener(this, 2));
        shareButton.setOnClickListener(new TipsWebClickListener(this, 1));

        Intent intent = getIntent();
        // A null path makes the File constructor throw NullPointerException, so callers must
        // supply this extra.
        filePath = intent.getStringExtra("path");
        intent.getStringExtra("docName");

        // Page changes and load completion are reported to PdfViewerListener and
        // PdfViewerCallback. Annotation rendering is off and antialiasing is on.
        File newPdfFile = new File(filePath);

        //Pdf文件的显示: vertical swiping from the first page, 20 dp between pages
        pdfView.fromFile(newPdfFile)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onPageChange(new PdfViewerListener())
                .onLoad(new PdfViewerCallback())
                .onError(t -> Toast.makeText(this, "文件打开失败", Toast.LENGTH_SHORT).show())
                .enableAnnotationRendering(false)
                .enableAntialiasing(true)
                .spacing(20)
                .load();
    }
}
