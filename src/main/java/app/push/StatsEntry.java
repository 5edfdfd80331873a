package app.push;

import java.util.BitSet;

/** One stats record; bit 0 of issetBits marks channel as set. */
public final class StatsEntry {
    public int eventType;
    public String detail;
    public String source;
    public String clientId;
    public int count;
    public byte channel;
    public final BitSet issetBits = new BitSet(1);
}
