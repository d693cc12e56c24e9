package app.resources8;

import app.analytics2.AnalyticsEventSource;

public final class MoreRedeemCodeRoute implements AnalyticsEventSource {
    public final androidx.lifecycle.PageViewObserver pageViewObserver;

    public MoreRedeemCodeRoute(androidx.lifecycle.PageViewObserver pageViewObserver) {
        this.pageViewObserver = pageViewObserver;
        // Registers itself on the observer while being constructed, so the observer points to this
        // route before resolve is ever called.
        pageViewObserver.screen = this;
    }

    @Override
    public final String getDisplayName2() {
        return "more_redeem_screen";
    }

    public final AnalyticsEventSource resolve() {
        return this.pageViewObserver.currentScreen();
    }

    @Override
    public final String getDescription() {
        return "more_redeem";
    }

    @Override
    public final String getLabel() {
        return "more";
    }
}
