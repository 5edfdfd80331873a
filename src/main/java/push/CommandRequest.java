package push;

public class CommandRequest implements PushPayload {
    public String command;
}
