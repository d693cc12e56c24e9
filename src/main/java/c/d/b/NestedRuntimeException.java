package c.d.b;

/** Spring's NestedRuntimeException: the failures of the rest template. */
public class NestedRuntimeException extends RuntimeException {
    public NestedRuntimeException(String message) {
        super(message);
    }

    public NestedRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
