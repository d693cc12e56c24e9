/*
 * Defines a singleton analytics event that equals any other OfferwallKind, hashes to a fixed
 * constant and prints as OFFERWALL.
 */
package ads3;

import analytics.AnalyticsEvent;

public final class OfferwallKind extends AnalyticsEvent {
    public static final OfferwallKind INSTANCE = new OfferwallKind();

    @Override
    public boolean equals(Object obj) {
        // Any other OfferwallKind is also equal, matching the fixed hash.
        if (this == obj) return true;
        if (obj instanceof OfferwallKind) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // One fixed value serves every instance because all instances are equal.
        return 797765259;
    }

    @Override
    public String toString() {
        return "OFFERWALL";
    }
}
