package c.d.b;

/** Spring's NestedRuntimeException under its minified name: the failures of the rest template. */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
