/*
 * Defines a singleton analytics event that equals any RewardedKind, uses a constant hash and
 * prints as REWARDED.
 */
package ads3;

import analytics.AnalyticsEvent;

public final class RewardedKind extends AnalyticsEvent {
    public static final RewardedKind INSTANCE = new RewardedKind();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Type alone decides equality, since the class has no fields to compare.
        if (obj instanceof RewardedKind) return true;
        return false;
    }

    @Override
    public int hashCode() {
        return 831772393;
    }

    @Override
    public String toString() {
        return "REWARDED";
    }
}
