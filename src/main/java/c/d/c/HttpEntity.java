package c.d.c;

/** Spring's HttpEntity: the body (and headers) of a request. */
public class HttpEntity<T> {
    private final T body;
    private final HttpHeaders headers = new HttpHeaders();

    public HttpEntity(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }
}
