package c.d.c.a;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Spring's SimpleClientHttpRequestFactory under its minified name: sends a request over
 * HttpURLConnection with the timeouts set on it.
 */
public class k {
    private int connectTimeout = -1;
    private int readTimeout = -1;

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /** Sends the request with that body and returns the response. */
    public i a(c.d.c.i request, byte[] body) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) request.c().toURL().openConnection();
        if (connectTimeout >= 0) {
            connection.setConnectTimeout(connectTimeout);
        }
        if (readTimeout >= 0) {
            connection.setReadTimeout(readTimeout);
        }
        connection.setRequestMethod(request.a().name());
        for (Map.Entry<String, String> header : request.b().asMap().entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        if (body != null && body.length > 0) {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }
        }
        final int status = connection.getResponseCode();
        final c.d.c.HttpHeaders headers = new c.d.c.HttpHeaders();
        for (Map.Entry<String, java.util.List<String>> header : connection.getHeaderFields().entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                headers.set(header.getKey(), header.getValue().get(0));
            }
        }
        return new i() {
            @Override
            public InputStream a() throws IOException {
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                return in != null ? in : new ByteArrayInputStream(new byte[0]);
            }

            @Override
            public c.d.c.HttpHeaders b() {
                return headers;
            }

            @Override
            public int c() {
                return status;
            }

            @Override
            public String d() throws IOException {
                return connection.getResponseMessage();
            }

            @Override
            public void e() {
                connection.disconnect();
            }
        };
    }

}
