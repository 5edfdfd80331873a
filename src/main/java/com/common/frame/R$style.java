package com.common.frame;

/**
 * Style resource ids. Pass each one only where a style or theme resource id is expected.
 */
public final class R$style {
    public static final int BaseCustomDialog = 2131886365;
    public static final int BottomAnimation = 2131886367;
    public static final int BottomSheetDialog = 2131886368;
    public static final int DialogFullScreen = 2131886375;
    public static final int NoTitleTranslucentTheme = 2131886404;
    public static final int bottomSheetStyleWrapper = 2131887224;
    public static final int dialog_style = 2131887227;

    private R$style() {
    }
}
