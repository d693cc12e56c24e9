package c.d.c;

/** Spring's HttpEntity: the body (and headers) of a request. */
public class HttpEntity<T> {
    private final T body;
    private final d_2 headers = new d_2();

    public HttpEntity(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public d_2 getHeaders() {
        return headers;
    }
}
