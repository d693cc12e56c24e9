package c.d.c;

/** Spring's HttpEntity under its minified name: the body (and headers) of a request. */
public class c_2<T> {
    private final T body;
    private final d_2 headers = new d_2();

    public c_2(T body) {
        this.body = body;
    }

    public T a() {
        return body;
    }

    public d_2 b() {
        return headers;
    }
}
