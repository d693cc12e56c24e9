package c.d.c;

import java.io.IOException;
import java.io.OutputStream;

/** Spring's HttpOutputMessage under its minified name: a() the body stream, b() the headers. */
public interface h {
    OutputStream a() throws IOException;

    HttpHeaders b();
}
