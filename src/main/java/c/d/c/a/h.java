package c.d.c.a;

import java.io.IOException;

/** Spring's ClientHttpRequestInterceptor under its minified name. */
public interface h {
    i intercept(c.d.c.i request, byte[] body, f execution) throws IOException;
}
