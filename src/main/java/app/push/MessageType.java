package app.push;

/** The kinds of push requests, each with its wire code. */
public enum MessageType {
    Registration(1),
    UnRegistration(2),
    Subscription(3),
    UnSubscription(4),
    SendMessage(5),
    AckMessage(6),
    SetConfig(7),
    ReportFeedback(8),
    Notification(9),
    Command(10);

    public final int code;

    MessageType(int code) {
        this.code = code;
    }
}
