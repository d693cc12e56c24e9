/*
 * Supplies three analytics strings for a screen chosen by kind. Kind 0 gives the viewer strings,
 * and every other value, negative ones included, gives the more-settings strings. Each getter
 * switches on the same final field.
 */
package app.resources20;

import app.analytics2.AnalyticsEventSource;

public final class ScreenNames implements AnalyticsEventSource {
    public final int kind;

    public ScreenNames(int kind) {
        this.kind = kind;
    }

    @Override
    public final String getDisplayName2() {
        switch (this.kind) {
            case 0:
                return "viewer_screen";
            default:
                return "more_settings_screen";
        }
    }

    @Override
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return "viewer";
            default:
                return "more_settings";
        }
    }

    @Override
    public final String getLabel() {
        switch (this.kind) {
            case 0:
                return "viewer";
            default:
                // The label is shortened to "more", while the description keeps "more_settings".
                return "more";
        }
    }
}
