package c.d.c.a;

import java.io.IOException;

/** Spring's ClientHttpRequestExecution under its minified name: a(request, body) runs the rest of the chain. */
public interface f {
    i a(c.d.c.i request, byte[] body) throws IOException;
}
