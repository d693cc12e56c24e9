package c.d.c;

import java.net.URI;

/** Spring's HttpRequest under its minified name: a() the method, b() the headers, c() the URI. */
public interface i {
    g a();

    HttpHeaders b();

    URI c();
}
