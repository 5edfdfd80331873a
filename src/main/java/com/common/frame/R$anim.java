package com.common.frame;

/**
 * Animation resource ids. Load them through the resources, not as raw numbers.
 */
public final class R$anim {
    public static final int dialog_in_from_bottom = 2130772011;
    public static final int dialog_out_from_bottom = 2130772012;

    private R$anim() {
    }
}
