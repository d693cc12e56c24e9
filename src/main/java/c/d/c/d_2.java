package c.d.c;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Spring's HttpHeaders under its minified name: c(name, value) sets a header, a(agent) the user
 * agent, c() the content type.
 */
public class d_2 {
    private final Map<String, String> values = new LinkedHashMap<>();

    public void c(String name, String value) {
        values.put(name, value);
    }

    public void a(String userAgent) {
        values.put("User-Agent", userAgent);
    }

    public String a(String name, String unused) {
        return values.get(name);
    }

    public k c() {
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

    public Map<String, String> a() {
        return values;
    }
}
