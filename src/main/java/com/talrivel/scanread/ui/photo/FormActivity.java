/*
 * Shows a form screen whose back button finishes the activity. Its share button asks the view
 * model to download the formurl extra and hand the result to a SendFileFunction bound to this
 * activity.
 */
package com.talrivel.scanread.ui.photo;

import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.common.frame.base.BaseActivity;
import com.talrivel.scanread.R;

public class FormActivity extends BaseActivity<FormViewModel, ViewDataBinding> {
    public View backButton;
    public View shareButton;

    @Override
    public boolean showTitleBar() {
        // The layout has its own bar with the back button.
        return false;
    }

    @Override
    public int layoutId() {
        return R.layout.activity_form;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.back_button);
        shareButton = findViewById(R.id.share_button);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Read once during setup and captured by the share lambda, so each tap downloads this same
        // url.
        String url = getIntent().getStringExtra("formurl");
        shareButton.setOnClickListener(v -> getViewModel().down(url, new SendFileFunction(this)));
        Log.e("xyz", "url=" + url);
    }

    @Override
    public void initData() {

    }


}
