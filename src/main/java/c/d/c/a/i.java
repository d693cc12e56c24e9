package c.d.c.a;

import java.io.IOException;

/** Spring's ClientHttpResponse under its minified name: an input message with a status code. */
public interface i extends c.d.c.e {
    int c() throws IOException;

    String d() throws IOException;

    void e();
}
