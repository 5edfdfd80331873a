// Stand-in for the Xiaomi push SDK's online-config switch maps (z_2), which Maven Central does not
// serve: only the members the app calls.
package com.xiaomi.push.service;

public final class z_2 {
    /** Per app.push.ConfigType ordinal: 1 for MISC_CONFIG, 2 for PLUGIN_CONFIG. */
    public static final int[] $SwitchMap$z4$d5_2 = {1, 2};
    /** Per value-type ordinal (int, long, string, boolean). */
    public static final int[] b = {1, 2, 3, 4};
}
