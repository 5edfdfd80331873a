/*
 * Runs the certificate screen's share flow. A dialog item click gathers the OCR results and passes
 * them to ShareUtils with a ShareExcelListener that waits for the result. It then closes the
 * dialog and shows a loading indicator for types that produce a file. The completion callback
 * hides the loading and either reports failure or opens the produced file in a preview.
 */
package com.talrivel.scanread.ui.photo;

import android.content.Intent;
import android.widget.Toast;

import com.common.frame.base.BaseActivity;
import com.talrivel.scanread.bean.OcrResult;
import com.talrivel.scanread.bean.ShareTypeEntity;
import com.talrivel.scanread.ui.preview.PicturePreviewActivity;
import com.talrivel.scanread.util.ShareUtils;
import com.talrivel.scanread.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This one class serves two roles picked by its constructor arguments. Item clicks need a
 * CertificateDisplayActivity with a ShareDialog, and completion needs a screen with a
 * ShareTypeEntity (the text screen, and the certificate screen for word, pdf and img). A wrong
 * pairing throws ClassCastException at the casts.
 */
public final class ShareItemListener implements ShareDialog.ItemClickListener, ShareUtils.ShareCompleteListener {
    public final BaseActivity activity;
    public final Object data;
    public ShareItemListener(BaseActivity activity, Object data) {
        super();
        this.activity = activity;
        this.data = data;
    }

    @Override
    public final void onItemClickListener(ShareTypeEntity entity) {
        final CertificateDisplayActivity activity = (CertificateDisplayActivity) this.activity;
        ShareDialog dialog = (ShareDialog) this.data;
        // The same OCR result list feeds the formatted text and the two lists below.
        String content = CertificateDisplayActivity.formatOcrResults(activity.certificate.getOcrResult());
        ShareExcelListener excelListener = new ShareExcelListener(activity, entity);
        // Names and values are built by two passes over one list in the same order, so position i
        // in names matches position i in values.
        ArrayList<String> names = new ArrayList<>();
        for (OcrResult result : activity.certificate.getOcrResult()) {
            names.add(result.getName());
        }
        ArrayList<List<String>> values = new ArrayList<>();
        for (OcrResult result : activity.certificate.getOcrResult()) {
            values.add(Arrays.asList(result.getValue()));
        }
        ShareUtils.Companion.share(entity, content, activity, excelListener, names, values);
        dialog.dismiss();
        // Only the four file-producing types show the "generating" indicator; other types get
        // none, though completion still calls dismissLoading.
        if (entity.getShareType().equals("word") || entity.getShareType().equals("pdf") || entity.getShareType().equals("img") || entity.getShareType().equals("excel")) {
            activity.showLoading("正在生成");
        }
    }

    @Override
    public final void onShareCompleteListener(ShareTypeEntity entity) {
        ShareTypeEntity data = (ShareTypeEntity) this.data;
        activity.dismissLoading();
        // Failure is signalled by the data entity's path being the literal "生成失败" ("generation
        // failed"), not the callback entity's; the toast shows that same text.
        if (data.getPath().equals("生成失败")) {
            Toast.makeText(activity, "生成失败", Toast.LENGTH_SHORT).show();
        } else {
            String shareType = entity.getShareType();
            // Any type other than img, word and pdf, excel included, does nothing here beyond
            // hiding the loading.
            switch (shareType) {
                case "img":
                    // A single image goes to the preview as a one-item list opened at index 0.
                    List<String> images = Arrays.asList(entity.getPath());
                    PicturePreviewActivity.Companion.startPreview(activity, images, 0);
                    break;
                case "word":
                case "pdf":
                    String path = entity.getPath();
                    String fileName = entity.getFileName();
                    // Word and pdf share one preview screen, which gets the file under "path" and
                    // its display name under "docName".
                    Intent intent = new Intent(activity, PreviewPDFActivityActivity.class);
                    intent.putExtra("path", path);
                    intent.putExtra("docName", fileName);
                    activity.startActivity(intent);
                    break;
            }
        }
    }
}
