package com.common.frame;

/**
 * Layout resource ids for inflation. Each field name matches the name of its layout resource
 * exactly as spelled.
 */
public final class R$layout {
    public static final int activity_base = 2131427357;
    public static final int dialog_commom_tips = 2131427415;
    public static final int dialog_loading = 2131427419;
    public static final int dialog_tips = 2131427425;
    public static final int item_navigation = 2131427452;
    public static final int layout_tab = 2131427467;
    public static final int root_layout = 2131427558;

    private R$layout() {
    }
}
