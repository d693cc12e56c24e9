package c.d.c.b;

/** Spring's HttpMessageNotReadableException under its minified name. */
public class g extends c.d.b.b_2 {
    public g(String message, Throwable cause) {
        super(message, cause);
    }
}
