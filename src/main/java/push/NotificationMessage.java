package push;

public class NotificationMessage implements PushPayload {
    /** The notification type's name, see NotificationTypes.fromName. */
    public String type;
}
