package push;

/** Notification types with their perf codes and wire names. */
public enum NotificationType {
    AwakeApp(4001, "awake_app"),
    ClientInfoUpdate(4002, "client_info_update"),
    UploadTinyData(4003, "upload_tiny_data");

    public final int code;
    public final String value;

    NotificationType(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
