package app.push;

/** One small data record for upload; pkgName is the sender, targetPackage the receiver. */
public final class TinyDataItem {
    public boolean isPushSdk;
    public String channel;
    public String id;
    public String pkgName;
    public String targetPackage;
    public long timestamp;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
