/*
 * Supplies an analytics label and description chosen by index. Index 0 gives auth and
 * auth_age_under13, and every other index, negatives included, gives more for both.
 */
package auth2;

import app.analytics2.AnalyticsEventSource;

public final class AuthStringsProvider implements AnalyticsEventSource {
    public final int index;

    public AuthStringsProvider(int index) {
        this.index = index;
    }

    @Override
    public final String getDescription() {
        switch (this.index) {
            case 0:
                return "auth_age_under13";
            default:
                return "more";
        }
    }

    @Override
    public final String getLabel() {
        switch (this.index) {
            case 0:
                return "auth";
            default:
                return "more";
        }
    }
}
