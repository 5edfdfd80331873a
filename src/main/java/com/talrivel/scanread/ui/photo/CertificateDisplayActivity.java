/*
 * Shows an OCR result screen in one of two modes, chosen by the intent. With an imgurl extra, it
 * shows an enhanced result through StrengthenAdapter and hides the copy, keyboard, toggle and
 * share buttons. Without it, it loads a serialized certificate, lists its fields through
 * CertificatesAdapter, and lets the user copy, share or hide the image. A bus message coded
 * CertificatesAdapter rebuilds the certificate from the adapter's items, serializes it with Gson
 * and sends it to the view model's ocrupdate. A handleEvent code of "2" shows a success toast.
 */
package com.talrivel.scanread.ui.photo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BaseActivity;
import com.common.frame.bean.MessageEvent;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.talrivel.scanread.R;
import com.talrivel.scanread.adapter.CertificatesAdapter;
import com.talrivel.scanread.adapter.StrengthenAdapter;
import com.talrivel.scanread.bean.NewOcrListBean;
import com.talrivel.scanread.bean.OCRCertifiates;
import com.talrivel.scanread.bean.OcrResult;
import com.talrivel.scanread.widget.ShareDialog;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CertificateDisplayActivity extends BaseActivity<CertificateDisplayViewModel, ViewDataBinding> {
    /**
     * Assigned only in certificate mode; the enhanced branch keeps its StrengthenAdapter in a
     * local variable instead.
     */
    public CertificatesAdapter adapter;
    /**
     * Read from the vabean extra in certificate mode; copy, share and the update event all read
     * it.
     */
    public OCRCertifiates certificate;
    public ImageView imageView;
    public ImageView backButton;
    public TextView copyButton;
    public TextView keyboardButton;
    public RecyclerView recyclerView;
    public TextView shareButton;
    public TextView toggleImageButton;
    public TextView toggleImageLabel;
    /**
     * Read from the zenqiang extra in enhanced mode; its getAgResult list feeds StrengthenAdapter.
     */
    public NewOcrListBean strengthenResult;

    /**
     * Setting any click listener makes the image clickable, so taps on it are absorbed here
     * instead of reaching views behind it.
     */
    public static final class NoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
         /* Intentionally left blank
         So that Click on imageView does not do anything
         */
        }
    }

    /**
     * Builds one name:value line per result, each ending in a newline. For fields (Name, Ann) and
     * (Age, 30) it returns "Name:Ann\nAge:30\n", and an empty list returns an empty string.
     */
    public static String formatOcrResults(List<OcrResult> ocrResults) {
        String result = "";

        for (OcrResult ocrResult : ocrResults) {
            result = result + ocrResult.getName() + ":" + ocrResult.getValue() + "\n";
        }

        return result;
    }


    @Override
    public void handleEvent(@NonNull String code, @NonNull Object event) {
        switch (code) {

            // Only code "2" is acted on; every other code is ignored.
            case "2":
                Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public boolean showTitleBar() {
        // The layout has its own bar with the back button.
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_certificate_display;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        recyclerView = findViewById(R.id.photo_certificate_recycler);
        imageView = findViewById(R.id.photo_certificate_result);
        copyButton = findViewById(R.id.copy_button);
        toggleImageButton = findViewById(R.id.put_it_away);
        // The view with id save_button serves as the keyboard-dismiss button.
        keyboardButton = findViewById(R.id.save_button);
        backButton = findViewById(R.id.back_button);
        toggleImageLabel = findViewById(R.id.put_it_away_1);
        shareButton = findViewById(R.id.share);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String imgUrl = getIntent().getStringExtra("imgurl");
        // A null or empty imgurl selects certificate mode; any other value selects enhanced mode.
        boolean isEmpty = imgUrl == null || imgUrl.length() == 0;
        if (!isEmpty) {
            Glide.with(this).load(imgUrl).into(imageView);
            // Enhanced mode requires a zenqiang extra holding a NewOcrListBean.
            strengthenResult = (NewOcrListBean) getIntent().getSerializableExtra("zenqiang");
            keyboardButton.setVisibility(View.GONE);
            toggleImageButton.setVisibility(View.GONE);
            copyButton.setVisibility(View.GONE);
            StrengthenAdapter adapter = new StrengthenAdapter(this, strengthenResult.getAgResult());
            // Assign  Adapter to recyclerview
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // In this mode the label, not the hidden button, toggles the image.
            toggleImageLabel.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
        } else {
            // Certificate mode requires a vabean extra holding an OCRCertifiates.
            certificate = (OCRCertifiates) getIntent().getSerializableExtra("vabean");
            Glide.with(this).load(certificate.getFileUrl()).into(imageView);
            adapter = new CertificatesAdapter(this, certificate.getOcrResult());
            // Assign  Adapter to recyclerview
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }


        toggleImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves focus onto the row the adapter exposes as current, if there is one, before
                // the image is toggled.
                RecyclerView.ViewHolder viewHolder = adapter.currentHolder;
                if (viewHolder != null) {
                    viewHolder.itemView.requestFocus();
                }
                // The button text names the next action: after hiding, it offers to open the
                // image; after showing, it offers to fold it away.
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                    toggleImageButton.setText("打开图片");
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    toggleImageButton.setText("收起图片");
                }
            }
        });

        toggleImageLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageView.getVisibility() == View.VISIBLE) {
                    imageView.setVisibility(View.GONE);
                    // The text is written to toggleImageButton, not to this label, so the label's
                    // own text never changes.
                    toggleImageButton.setText("打开图片");
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    toggleImageButton.setText("收起图片");
                }
            }
        });

        keyboardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecyclerView.ViewHolder viewHolder = adapter.currentHolder;
                if (viewHolder != null) {
                    viewHolder.itemView.requestFocus();
                }
                // Hides the soft keyboard using the decor view's window token. peekDecorView
                // returns null when the window has no decor yet, and the call is then skipped.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                View view = getWindow().peekDecorView();
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        });

        //Clicking on Image Should Not do anything
        imageView.setOnClickListener(new NoOpClickListener());

        // The copy button stays visible only in certificate mode, the one mode that loads
        // certificate.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.e("xyz", formatOcrResults(certificate.getOcrResult()));
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the certificate's result list at click time, in the
                // name:value line format from formatOcrResults.
                ClipData clip = ClipData.newPlainText("Label", formatOcrResults(certificate.getOcrResult()));
                clipboard.setPrimaryClip(clip);
            }
        });

        // Only reachable in certificate mode, where the share button is left visible.
        shareButton.setOnClickListener(v -> {
            // The share channels are fixed; the file types come from the certificate.
            ShareDialog shareDialog = new ShareDialog(Arrays.asList("wechat", "wechat_circle", "more"), certificate.getTwoShare());
            shareDialog.setOnItemClickListener(new ShareItemListener(this, shareDialog));
            shareDialog.show(getSupportFragmentManager(), "");
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Forwards activity results to UMShareAPI so the sharing SDK receives the outcome of flows
     * launched from the share dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onReceiveEvent(@NonNull MessageEvent messageEvent) {
        // Only messages coded CertificatesAdapter trigger an update; all others are ignored.
        if (TextUtils.equals(messageEvent.getCode(), "CertificatesAdapter")) {
            //更新数据

            ArrayList<OcrResult> ocrResults = new ArrayList<>();
            // Copies the adapter's current items into a new list, so the saved certificate
            // reflects what the list shows now.
            for (OcrResult ocrResult : adapter.items) {
                ocrResults.add(ocrResult);
            }


            // Every other field is carried over from the loaded certificate; only the result list
            // is replaced.
            OCRCertifiates ocrCertifiates = new OCRCertifiates(certificate.getFileUrl(), certificate.getKeyword(), ocrResults, certificate.getOcrType(), certificate.getTemplate(), certificate.getOneShare(), certificate.getTwoShare());

            Gson gson = new Gson();
            String json = gson.toJson(ocrCertifiates);
            Log.e("xyz", "json=" + json);
            // The keyword identifies the record, and the whole certificate is sent as JSON.
            getViewModel().ocrupdate(certificate.getKeyword(), json);

        }
    }

}
