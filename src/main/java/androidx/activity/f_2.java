package androidx.activity;

/**
 * String concatenation shared by the report mapper's messages (a minified helper class): the
 * message text followed by the value.
 */
public final class f_2 {
    private f_2() {
    }

    public static String c(String text, Object value) {
        return text + value;
    }
}
