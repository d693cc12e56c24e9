package text;

/** String concatenation for the data-binding mappers' messages: the text followed by the value. */
public final class Strings {
    private Strings() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
