/*
 * Shows one QR-code or text recognition result, passed as the "qrcode" extra. The screen holds the
 * image loaded with Glide and an editable field with the recognized lines joined together. Buttons
 * copy the text, hide or enlarge the image, translate, share and, for QR codes, visit the link.
 * Everything is wired in initView, which also fills resultText. handleEvent later either replaces
 * that text (type "3") or shows a success toast (type "2").
 */
package com.talrivel.scanread.ui.photo;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.common.frame.base.BaseActivity;
import com.talrivel.scanread.R;
import com.talrivel.scanread.bean.QrcodeBean;
import com.talrivel.scanread.ui.payment.PaymentClickListener;
import com.talrivel.scanread.ui.payment.PaymentShareClickListener;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class TextQrCodeActivity extends BaseActivity<CertificateDisplayViewModel, ViewDataBinding> {

    /**
     * Must arrive as a Serializable "qrcode" extra; initView reads it without a null check.
     */
    public QrcodeBean qrcodeBean;

    public ImageView backButton;

    public ImageView photoView;

    public EditText resultText;

    public TextView copyButton;

    public TextView toggleImageButton;

    public TextView visitButton;

    public TextView shareButton;

    public TextView translateButton;

    public TextView titleLabel;

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {
        qrcodeBean = (QrcodeBean) getIntent().getSerializableExtra("qrcode");
        backButton = findViewById(R.id.qr_back_image);
        photoView = findViewById(R.id.cation_results);
        resultText = findViewById(R.id.character_recognition_text);
        copyButton = findViewById(R.id.copy_button);
        toggleImageButton = findViewById(R.id.put_it_away);
        visitButton = findViewById(R.id.save_button);
        shareButton = findViewById(R.id.share);
        translateButton = findViewById(R.id.fanny_button);
        titleLabel = findViewById(R.id.tv_result);

        String values = "";
        if (qrcodeBean.getOcrType().equals("qrcode")) {
            for (String s : qrcodeBean.getOcrResult()) {
                values += s + "\n";
            }
            if (values.startsWith("http")) {
                visitButton.setVisibility(View.VISIBLE);
            } else {
                visitButton.setVisibility(View.GONE);
            }
            // The label and listener are set even when the button is hidden.
            visitButton.setText("访问");
            translateButton.setVisibility(View.GONE);
            titleLabel.setText("二维码地址");
            visitButton.setOnClickListener(new PaymentClickListener(1, this));
        } else {
            for (String s : qrcodeBean.getOcrResult()) {
                // In non-QR results every "/" is removed from each line, for example "a/b" becomes
                // "ab". The title and the translate and visit buttons keep the state the layout
                // gives them.
                values += s.replaceAll("/", "") + "\n";
            }
            visitButton.setOnClickListener(v -> {
                List<String> items = Arrays.asList(resultText.getText().toString().replace(" ", "").split(","));
            });
        }
        resultText.setText(values);

        Glide.with(this).load(qrcodeBean.getFileUrl()).into(photoView);
        backButton.setOnClickListener(v -> finish());
        // The label names the next action: "打开图片" (show image) while the image is hidden, "收起图片"
        // (hide image) while it is shown.
        toggleImageButton.setOnClickListener(v -> {
            if (photoView.getVisibility() == View.VISIBLE) {
                photoView.setVisibility(View.GONE);
                toggleImageButton.setText("打开图片");
            } else {
                photoView.setVisibility(View.VISIBLE);
                toggleImageButton.setText("收起图片");
            }
        });
        translateButton.setOnClickListener(v -> {
            getViewModel().fanyi(qrcodeBean);
        });
        // Tapping the image opens it full screen, passing the same URL as "url".
        photoView.setOnClickListener(v -> {
            Intent intent = new Intent(this, FullImageActivity.class);
            intent.putExtra("url", qrcodeBean.getFileUrl());
            startActivity(intent);
        });

        // The field's current contents are copied, including any edits the user made.
        copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", resultText.getText().toString());
            clipboard.setPrimaryClip(clip);
            // 创建一个Dialog
            Dialog dialog = new Dialog(this, R.style.DialogFullScreen);
            // 设置Dialog的布局
            View view = View.inflate(this, R.layout.copy_prompt_window, null);
            dialog.setContentView(view);
            // 设置Dialog的位置和大小
            Window dialogWindow = dialog.getWindow();
            // The prompt sits at the top, full width and as tall as its content.
            dialogWindow.setGravity(Gravity.TOP);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 显示Dialog
            dialog.show();
            // 2秒后自动关闭Dialog
            Timer timer = new Timer();
            // Each copy creates its own dialog and Timer, and both are handed to the task that
            // closes the dialog later.
            timer.schedule(new DismissTimerTask(dialog, timer), 2000L);
        });
        // This replaces the back listener set earlier; both just finish the screen.
        backButton.setOnClickListener(v -> finish());
        shareButton.setOnClickListener(new PaymentShareClickListener(1, this));
    }


    @Override
    public final void handleEvent(@NonNull String type, @NonNull Object event) {
        // Events are keyed by string codes, and other codes are ignored.
        switch (type) {
            case "2":
                Toast.makeText(this, "操作成功", Toast.LENGTH_SHORT).show();
                break;
            case "3":
                // Type "3" requires a String event; any other object fails at the cast.
                String text = (String) event;
                resultText.setText(text);
                break;
        }
    }

    @Override
    public boolean showTitleBar() {
        // The layout has its own bar with the back button.
        return false;
    }

    @Override
    public final int layoutId() {
        return R.layout.activity_text_qr_code;
    }
}
