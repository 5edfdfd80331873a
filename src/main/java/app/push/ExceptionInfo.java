package app.push;

import java.io.IOException;

/** Sorts an error into a stats event type: 30109 for I/O errors, 30199 for any other. */
public final class ExceptionInfo {
    /** Throws NullPointerException for a null error. */
    public static Result parse(Exception error) {
        return new Result(error instanceof IOException ? 30109 : 30199, error.getClass().getSimpleName() + ": " + error.getMessage());
    }

    public static final class Result {
        public final int type;
        public final String message;

        public Result(int type, String message) {
            this.type = type;
            this.message = message;
        }
    }
}
