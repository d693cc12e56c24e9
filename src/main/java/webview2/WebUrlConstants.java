package webview2;

import java.util.regex.Pattern;

public abstract class WebUrlConstants {

    public static final int DEFAULT_MODE;

    static {
        // Assigned once here; the value is always zero.
        DEFAULT_MODE = 0;
        // The compiled pattern is not stored
        Pattern.compile("^http://(.*?)/?$");
    }
}
