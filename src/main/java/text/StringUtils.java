package text;

import kotlin.text.StringsKt;

/**
 * Kotlin's text checks for the Java callers.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
