package stats;

/** One performance record: a counted event of some size under a code. */
public final class PerfEvent {
    public int category;
    public int source;
    public String key;
    public int code;
    public long count;
    public long size;
    public String tag;
    public String version;
}
