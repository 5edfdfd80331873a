package push;

public class CommandResult implements PushPayload {
    public String command;
}
