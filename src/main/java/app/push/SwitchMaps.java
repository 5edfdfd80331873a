package app.push;

public final class SwitchMaps {
    /** BindStatsJob's case per BindInfo.State ordinal: unbind 1, binding 2, binded 3. */
    public static final int[] $SwitchMap$com$xiaomi$push$service$c0_2$c = {1, 2, 3};
}
