package app.push;

public final class SwitchMaps {
    /** BindStatsJob's case per BindInfo.State ordinal: unbind 1, binding 2, binded 3. */
    public static final int[] bindStateCase = {1, 2, 3};
}
