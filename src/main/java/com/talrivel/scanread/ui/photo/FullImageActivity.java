/*
 * Displays the image at the url extra with the root background cleared, and closes when the image
 * is tapped or back is pressed. Leaving by back plays a custom exit animation.
 */
package com.talrivel.scanread.ui.photo;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.talrivel.scanread.R;

import org.greenrobot.eventbus.EventBus;

public class FullImageActivity extends AppCompatActivity {

    public ImageView imageView;
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because requesting a window feature after content has
        // been added throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_full_image);

        rootLayout = findViewById(R.id.full_lay);
        imageView = findViewById(R.id.full_image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Capture The String Extra
        String url = getIntent().getStringExtra("url");

        // Clears the root layout's background so only the image is drawn on it.
        ColorDrawable newAlpha = new ColorDrawable(Color.TRANSPARENT);
        rootLayout.setBackground(newAlpha);

        // Load Your Image
        Glide.with(this).load(url).into(imageView);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the animation applies to the finishing transition.
        overridePendingTransition(R.anim.nothing, R.anim.exit_from_right);
    }
}
