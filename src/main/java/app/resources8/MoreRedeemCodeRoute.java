package app.resources8;

import app.analytics2.AnalyticsEventSource;

public final class MoreRedeemCodeRoute implements AnalyticsEventSource {
    public final androidx.lifecycle.PageViewObserver savedStateHandle;

    public MoreRedeemCodeRoute(androidx.lifecycle.PageViewObserver handle) {
        this.savedStateHandle = handle;
        // Registers itself on the handle while being constructed, so the handle points to this
        // route before resolve is ever called.
        handle.screen = this;
    }

    @Override
    public final String getDisplayName2() {
        return "more_redeem_screen";
    }

    public final AnalyticsEventSource resolve() {
        return this.savedStateHandle.currentScreen();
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
