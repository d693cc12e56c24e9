package c.d.c.b;

/** Spring's HttpMessageNotReadableException under its minified name. */
public class g extends c.d.b.NestedRuntimeException {
    public g(String message, Throwable cause) {
        super(message, cause);
    }
}
