package app.image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrivel.scanread.camera.ScrollPickerView;

public final class PickerAnimEndListener extends AnimatorListenerAdapter {
    public final ScrollPickerView picker;
    public final boolean restoreFlag;

    public PickerAnimEndListener(ScrollPickerView picker, boolean restoreFlag) {
        this.picker = picker;
        this.restoreFlag = restoreFlag;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        picker.isAutoScrolling = false;
        picker.disallowTouch = restoreFlag;
    }
}
