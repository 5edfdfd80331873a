/*
 * Called when a picker animation ends. It clears the picker's auto-scrolling flag and restores
 * disallowTouch to the value captured at construction.
 */
package app.image;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.talrivel.scanread.camera.ScrollPickerView;

public final class PickerAnimEndListener extends AnimatorListenerAdapter {
    public final ScrollPickerView picker;
    public final boolean disallowTouch;

    public PickerAnimEndListener(ScrollPickerView picker, boolean disallowTouch) {
        this.picker = picker;
        this.disallowTouch = disallowTouch;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        picker.isAutoScrolling = false;
        picker.disallowTouch = disallowTouch;
    }
}
