package push;

/** A message body carried by a push request. */
public interface PushPayload {
}
