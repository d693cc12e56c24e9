package c.d.c;

/** Spring's ResponseEntity under its minified name: a() the status code, b() the body. */
public class m<T> {
    private final T body;
    private final int status;

    public m(T body, int status) {
        this.body = body;
        this.status = status;
    }

    public int a() {
        return status;
    }

    public T b() {
        return body;
    }
}
