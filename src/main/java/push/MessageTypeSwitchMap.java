package push;

import app.push.MessageType;

public final class MessageTypeSwitchMap {
    /**
     * reportMessage's case per app.push.MessageType ordinal: 11 for Notification, 12 for Command,
     * 1 to 10 for the others in order.
     */
    public static final int[] reportCase = new int[MessageType.values().length];

    static {
        int next = 0;
        for (MessageType type : MessageType.values()) {
            reportCase[type.ordinal()] = type == MessageType.Notification ? 11 : type == MessageType.Command ? 12 : ++next;
        }
    }
}
