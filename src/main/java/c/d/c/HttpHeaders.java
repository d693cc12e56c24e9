package c.d.c;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Spring's HttpHeaders: set(name, value) sets a header, setUserAgent(agent) the user agent,
 * getContentType() the content type.
 */
public class HttpHeaders {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void set(String name, String value) {
        values.put(name, value);
    }

    public void setUserAgent(String userAgent) {
        values.put("User-Agent", userAgent);
    }

    public String get(String name, String unused) {
        return values.get(name);
    }

    public k getContentType() {
        String type = values.get("Content-Type");
        if (type == null) {
            for (Map.Entry<String, String> e : values.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(e.getKey())) {
                    type = e.getValue();
                    break;
                }
            }
        }
        return type == null ? null : k.a(type);
    }

    public Map<String, String> asMap() {
        return values;
    }
}
