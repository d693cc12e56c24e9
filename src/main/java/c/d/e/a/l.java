package c.d.e.a;

import c.d.b.NestedRuntimeException;
import c.d.c.a.f;
import c.d.c.a.h;
import c.d.c.a.i;
import c.d.c.a.k;
import c.d.c.HttpEntity;
import c.d.c.HttpHeaders;
import c.d.c.g;
import c.d.c.m;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Spring's RestTemplate under its minified name: c() its message converters, b() its
 * interceptors, a(factory) its request factory, and a(url, method, entity, type, variables) the
 * exchange: the URL's {placeholders} are filled from the variables, the entity's body is written
 * by the first converter, the interceptors run in order before the factory sends it, and the
 * response body is read into the type. A status of 400 or more, or a failure to connect, throws.
 */
public class l {
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{([^/{}]+)\\}");

    private final List<c.d.c.b.b.GsonHttpMessageConverter> messageConverters = new ArrayList<>();
    private List<h> interceptors = new ArrayList<>();
    private k requestFactory = new k();

    public List<c.d.c.b.b.GsonHttpMessageConverter> c() {
        return messageConverters;
    }

    public List<h> b() {
        return interceptors;
    }

    @SuppressWarnings("unchecked")
    public void a(List interceptors) {
        this.interceptors = interceptors;
    }

    public void a(k requestFactory) {
        this.requestFactory = requestFactory;
    }

    public <T> m<T> a(String url, g method, HttpEntity<?> requestEntity, Class<T> responseType, Object... uriVariables) {
        final List<Object> values = new ArrayList<>();
        Collections.addAll(values, uriVariables);
        Matcher matcher = PLACEHOLDER.matcher(url);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {
            if (index >= values.size()) {
                throw new IllegalArgumentException("Not enough variable values available to expand '" + matcher.group(1) + "'");
            }
            Object value = values.get(index++);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(encode(value)));
        }
        matcher.appendTail(sb);
        return exchange(sb.toString(), method, requestEntity, responseType);
    }

    public <T> m<T> a(String url, g method, HttpEntity<?> requestEntity, Class<T> responseType, Map<String, ?> uriVariables) {
        Matcher matcher = PLACEHOLDER.matcher(url);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            if (!uriVariables.containsKey(name)) {
                throw new IllegalArgumentException("Map has no value for '" + name + "'");
            }
            matcher.appendReplacement(sb, Matcher.quoteReplacement(encode(uriVariables.get(name))));
        }
        matcher.appendTail(sb);
        return exchange(sb.toString(), method, requestEntity, responseType);
    }

    private static String encode(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> m<T> exchange(String url, final g method, HttpEntity<?> requestEntity, Class<T> responseType) {
        final URI uri = URI.create(url);
        final HttpHeaders headers = new HttpHeaders();
        if (requestEntity != null) {
            headers.asMap().putAll(requestEntity.getHeaders().asMap());
        }
        c.d.c.i request = new c.d.c.i() {
            @Override
            public g a() {
                return method;
            }

            @Override
            public HttpHeaders b() {
                return headers;
            }

            @Override
            public URI c() {
                return uri;
            }
        };
        try {
            byte[] body = new byte[0];
            if (requestEntity != null && requestEntity.getBody() != null && !messageConverters.isEmpty()) {
                final ByteArrayOutputStream out = new ByteArrayOutputStream();
                messageConverters.get(0).write(requestEntity.getBody(), new c.d.c.h() {
                    @Override
                    public OutputStream a() {
                        return out;
                    }

                    @Override
                    public HttpHeaders b() {
                        return headers;
                    }
                });
                body = out.toByteArray();
            }
            i response = new Chain(interceptors, requestFactory).a(request, body);
            try {
                int status = response.c();
                if (status >= 400) {
                    throw new NestedRuntimeException(status + " " + response.d());
                }
                Object result = null;
                if (responseType != null && !messageConverters.isEmpty()) {
                    result = messageConverters.get(0).read(responseType, response);
                }
                return new m<T>((T) result, status);
            } finally {
                response.e();
            }
        } catch (IOException e) {
            throw new NestedRuntimeException("I/O error on " + method + " request for \"" + url + "\": " + e.getMessage(), e);
        }
    }

    private static final class Chain implements f {
        private final List<h> interceptors;
        private final k requestFactory;
        private int next;

        Chain(List<h> interceptors, k requestFactory) {
            this.interceptors = interceptors;
            this.requestFactory = requestFactory;
        }

        @Override
        public i a(c.d.c.i request, byte[] body) throws IOException {
            if (next < interceptors.size()) {
                return interceptors.get(next++).intercept(request, body, this);
            }
            return requestFactory.a(request, body);
        }
    }
}
