package util;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable drawn in one colour (the crop screen's icons in its active-widget colour). The
 * wrapped drawable is mutated, so other users of the same resource keep their colour.
 */
public final class TintedDrawable extends InsetDrawable {
    public TintedDrawable(Drawable drawable, int color) {
        super(drawable == null ? null : DrawableCompat.wrap(drawable.mutate()), 0);
        if (getDrawable() != null) {
            DrawableCompat.setTintList(getDrawable(), ColorStateList.valueOf(color));
        }
    }
}
