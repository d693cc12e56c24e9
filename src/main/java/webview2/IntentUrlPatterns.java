package webview2;

import java.util.regex.Pattern;

/**
 * Urls that the web view loads itself rather than handing to another app.
 */
public final class IntentUrlPatterns {
    public static final Pattern INTENT_URI =
            Pattern.compile("(?i)((?:http|https|file)://|(?:inline|data|about|javascript):)(.*)");

    private IntentUrlPatterns() {
    }
}
