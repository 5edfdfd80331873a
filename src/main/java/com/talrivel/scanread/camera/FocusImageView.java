package com.talrivel.scanread.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import com.talrivel.scanread.R;

/**
 * Tap-to-focus indicator of the camera screen. It holds the three images from the layout's
 * focus_focusing_id, focus_success_id and focus_fail_id (-1 when one is not set), the scale-in
 * animation shown when focusing starts, and the main-thread handler that hides it afterwards.
 */
public class FocusImageView extends AppCompatImageView {
    private final int focusingImage;
    private final int successImage;
    private final int failedImage;
    private final Animation focusAnimation;
    private final Handler focusHandler = new Handler(Looper.getMainLooper());

    public FocusImageView(Context context) {
        this(context, null);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusImageView);
        focusingImage = a.getResourceId(R.styleable.FocusImageView_focus_focusing_id, -1);
        successImage = a.getResourceId(R.styleable.FocusImageView_focus_success_id, -1);
        failedImage = a.getResourceId(R.styleable.FocusImageView_focus_fail_id, -1);
        a.recycle();
        focusAnimation = AnimationUtils.loadAnimation(context, R.anim.focusview_show);
    }

    public int getFocusingImage() {
        return focusingImage;
    }

    public int getSuccessImage() {
        return successImage;
    }

    public int getFailedImage() {
        return failedImage;
    }

    public Animation getFocusAnimation() {
        return focusAnimation;
    }

    public Handler getFocusHandler() {
        return focusHandler;
    }
}
