/*
 * Reacts to SharedPreferences changes for one of two targets, chosen by kind. Kind 0 applies the
 * night mode again when the "theme" key changes. Any other kind looks for a key that begins with
 * "deeplink", reads its string value and, if the value is not blank, parses it into a Uri for the
 * DeeplinkHolder.
 */
package app.preferences;

import android.content.SharedPreferences;
import android.net.Uri;

import app.splash.DeeplinkHolder;

import kotlin.text.StringsKt;

/**
 * The target depends on kind. Kind 0 expects ThemePreferences; any other kind expects a
 * DeeplinkHolder (SplashActivity).
 */
public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PreferenceChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ThemePreferences themePreferences = (ThemePreferences) target;
                // A null key is ignored. The hashCode comparison only rules keys out quickly;
                // equals makes the final decision.
                if (key == null || key.hashCode() != 110327241 || !key.equals("theme")) {
                    return;
                }
                themePreferences.applyNightMode();
                return;
            default:
                DeeplinkHolder splashActivity = (DeeplinkHolder) target;
                String value = null;
                // The match is case-sensitive, so "deeplink_x" passes and "Deeplink" does not. A
                // failed match sets key to null, so nothing is read.
                if (key == null || !StringsKt.startsWith(key, "deeplink", false)) {
                    key = null;
                }
                if (key != null) {
                    value = sharedPreferences.getString(key, null);
                }
                // A blank or missing value leaves the holder's Uri as it was.
                if (value != null && !StringsKt.isBlank(value)) {
                    Uri parse = Uri.parse(value);
                    splashActivity.setDeeplinkUri(parse);
                    return;
                }
                return;
        }
    }
}
