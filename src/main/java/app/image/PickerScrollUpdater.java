/*
 * Moves a ScrollPickerView from an integer ValueAnimator. While the animation runs, each update
 * adds the change since the previous value to moveLength. At the end, the offset snaps to 0 or one
 * item size and the selection is reported.
 */
package app.image;

import android.animation.ValueAnimator;

import com.talrivel.scanread.camera.ScrollPickerView;

public final class PickerScrollUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ScrollPickerView picker;

    public PickerScrollUpdater(ScrollPickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = animation.getCurrentPlayTime() * 1.0f / animation.getDuration();
        Integer value = (Integer) animation.getAnimatedValue();
        if (fraction < 1.0f) {
            if (picker.isHorizontal) {
                // Only the change since the last update is added. This is why lastScrollX and
                // lastScrollY are reset to 0 at the end, ready for the next animation.
                picker.moveLength += (value - picker.lastScrollX);
                picker.lastScrollX = value;
            } else {
                picker.moveLength += (value - picker.lastScrollY);
                picker.lastScrollY = value;
            }
            picker.updateSelectedIndex();
            picker.invalidate();
            return;
        }
        picker.isScrolling = false;
        picker.lastScrollY = 0;
        picker.lastScrollX = 0;
        // snap to the nearest item once the animation has finished
        if (picker.moveLength > 0) {
            // The threshold is half an item by integer division. With itemSize 100 the threshold
            // is 50: 30 snaps to 0, 70 snaps to 100, and -60 snaps to -100.
            if (picker.moveLength < (picker.itemSize / 2)) {
                picker.moveLength = 0;
            } else {
                picker.moveLength = picker.itemSize;
            }
        } else if (-picker.moveLength < (picker.itemSize / 2)) {
            picker.moveLength = 0;
        } else {
            picker.moveLength = -picker.itemSize;
        }
        picker.updateSelectedIndex();
        picker.notifySelected();
        picker.invalidate();
    }
}
