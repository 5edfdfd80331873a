package com.talrivel.scanread.ui.photo;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.talrivel.scanread.R;

public class FullImageActivity extends AppCompatActivity {

    public ImageView imageView;
    public RelativeLayout rootLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView. Window features cannot be requested once content has
        // been set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_full_image);

        rootLayout = findViewById(R.id.rl_activity_full_imageview);
        imageView = findViewById(R.id.img_activity_full_imageview);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Capture The String Extra
        String url = getIntent().getStringExtra("url");

        // Color 0 makes the root background fully transparent, so whatever lies behind the
        // activity shows through around the image.
        ColorDrawable newAlpha = new ColorDrawable(0);
        rootLayout.setBackground(newAlpha);

        // Load Your Image
        com.bumptech.glide.b_2.b(this).g(this).d(url).C(imageView);

    }

    @Override
    public void onDestroy() {
        r5.b_2.b().l(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Only the exit animation is set here.
        overridePendingTransition(R.anim.nothing, R.anim.exit_from_right);
    }
}
