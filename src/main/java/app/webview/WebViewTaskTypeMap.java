/*
 * Builds, once at class load, a table from each WebViewTaskType ordinal to a case number from 1
 * (API) through 6 (EXIT). Each store sits in its own try, so a constant missing at run time throws
 * NoSuchFieldError that is ignored, leaving its slot 0, as for any ordinal not listed.
 */
package app.webview;

import com.lantania.model.marketing.WebViewTaskType;

public abstract class WebViewTaskTypeMap {
    public static final int[] $SwitchMap$com$lantania$model$marketing$WebViewTaskType;

    static {
        int[] map = new int[WebViewTaskType.values().length];
        try {
            map[WebViewTaskType.API.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WebViewTaskType.CTA.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WebViewTaskType.TOAST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WebViewTaskType.MONDAY_FORTUNE_COOKIE_POPUP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WebViewTaskType.BONUS_FORTUNE_COOKIE_POPUP.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[WebViewTaskType.EXIT.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$lantania$model$marketing$WebViewTaskType = map;
    }
}
