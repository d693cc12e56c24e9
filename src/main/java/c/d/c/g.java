package c.d.c;

/** Spring's HttpMethod under its minified name. */
public enum g {
    GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH, TRACE
}
