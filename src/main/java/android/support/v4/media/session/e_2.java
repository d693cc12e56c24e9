package android.support.v4.media.session;

/**
 * String concatenation shared by the data-binding mappers (a minified helper class): the message
 * text followed by the value, as "a" + b.
 */
public final class e_2 {
    private e_2() {
    }

    public static String d(String text, Object value) {
        return text + value;
    }

    public static String e(String text, Object value) {
        return text + value;
    }
}
