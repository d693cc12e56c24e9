package androidx.activity;

/**
 * String concatenation shared by the report mapper's messages (a minified helper class): the
 * message text followed by the value.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
