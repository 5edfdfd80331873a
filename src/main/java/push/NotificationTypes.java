package push;

public final class NotificationTypes {
    /** -1 for null. */
    public static int toCode(NotificationType type) {
        return type == null ? -1 : type.code;
    }

    /** The type with this wire name, or null. */
    public static NotificationType fromName(String name) {
        for (NotificationType type : NotificationType.values()) {
            if (type.value.equals(name)) return type;
        }
        return null;
    }
}
