/*
 * Immutable earning event holding one timestamp. Equality and hash code depend only on that long,
 * so two events with the same timestamp are equal and match as keys in sets or maps.
 */
package earning;

public final class OfferWallTimestamp implements EarningEvent {
    public final long timestamp;

    public OfferWallTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferWallTimestamp)) {
            return false;
        }
        OfferWallTimestamp offerWallTimestamp = (OfferWallTimestamp) obj;
        return this.timestamp == offerWallTimestamp.timestamp;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, consistent with equals comparing
        // only the timestamp.
        return Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("OfferWall(timestamp="), this.timestamp, ')');
    }
}
