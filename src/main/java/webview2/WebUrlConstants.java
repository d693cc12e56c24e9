package webview2;

import java.util.regex.Pattern;

/**
 * The web URL shapes that BrowserWebViewClient loads in place as an intent's browser fallback:
 * plain http and https addresses.
 */
public abstract class WebUrlConstants {

    public static final Pattern DEFAULT_MODE;

    public static final Pattern ENCODED_MODE;

    static {
        DEFAULT_MODE = Pattern.compile("^http://(.*?)/?$");
        ENCODED_MODE = Pattern.compile("^https://(.*?)/?$");
    }
}
