package android.support.v4.media.session;

/**
 * String concatenation shared by the data-binding mappers (a minified helper class): the message
 * text followed by the value, as "a" + b.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
