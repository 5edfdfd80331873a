package push;

import java.util.Arrays;
import java.util.List;

public final class CommandCodes {
    private static final List<String> COMMANDS = Arrays.asList("register", "unregister", "set-alias", "unset-alias", "subscribe-topic", "unsubscribe-topic", "accept-time");

    /** 5001 onwards by the command's place in the list; -1 for an unknown command. */
    public static int toCode(String command) {
        int index = COMMANDS.indexOf(command);
        return index < 0 ? -1 : 5001 + index;
    }
}
