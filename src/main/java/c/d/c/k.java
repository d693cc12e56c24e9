package c.d.c;

import java.nio.charset.Charset;

/** Spring's MediaType under its minified name: e() is the charset it names, or null. */
public class k {
    private final String value;
    private final Charset charset;

    private k(String value, Charset charset) {
        this.value = value;
        this.charset = charset;
    }

    public static k a(String value) {
        Charset charset = null;
        for (String part : value.split(";")) {
            String p = part.trim();
            if (p.regionMatches(true, 0, "charset=", 0, 8)) {
                try {
                    charset = Charset.forName(p.substring(8).replace("\"", "").trim());
                } catch (RuntimeException ignored) {
                    charset = null;
                }
            }
        }
        return new k(value, charset);
    }

    public Charset e() {
        return charset;
    }

    @Override
    public String toString() {
        return value;
    }
}
