package app.push;

import java.util.BitSet;

/** The config versions a client reports; bit 0 of setFields marks miscConfig set, bit 1 pluginConfig. */
public final class ClientConfig {
    public int miscConfig;
    public int pluginConfig;
    public final BitSet setFields = new BitSet(2);
}
