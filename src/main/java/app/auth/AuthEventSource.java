/*
 * Analytics event source whose label is the constant string "auth".
 */
package app.auth;

import app.analytics2.AnalyticsEventSource;

public final class AuthEventSource implements AnalyticsEventSource {
    @Override
    public final String getLabel() {
        return "auth";
    }
}
