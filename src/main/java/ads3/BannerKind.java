/*
 * Defines a singleton analytics event whose instances all compare equal, share one fixed hash and
 * print as BANNER.
 */
package ads3;

import analytics.AnalyticsEvent;

public final class BannerKind extends AnalyticsEvent {
    public static final BannerKind INSTANCE = new BannerKind();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any BannerKind equals any other, which keeps equals consistent with the constant hash.
        if (!(other instanceof BannerKind)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1952254151;
    }

    @Override
    public String toString() {
        return "BANNER";
    }
}
