package c.d.c;

import java.io.IOException;
import java.io.InputStream;

/** Spring's HttpInputMessage under its minified name: a() the body, b() the headers. */
public interface e {
    InputStream a() throws IOException;

    HttpHeaders b();
}
