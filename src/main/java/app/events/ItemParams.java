package app.events;

import hashing.HashCombiner;

public final class ItemParams {
    public final boolean forceUpdate;
    public final long id;

    /**
     * Only bit 4 of flags is read. Clear gives forceUpdate true and set gives false: flags = 0
     * yields true, while flags = 4 or 5 yields false.
     */
    public ItemParams(long id, int flags) {
        this.id = id;
        this.forceUpdate = (flags & 4) == 0 ? true : false;
    }

    public final boolean equals(Object obj) {
        if (this == obj || ((obj instanceof ItemParams) && this.id == ((ItemParams) obj).id && this.forceUpdate == ((ItemParams) obj).forceUpdate)) {
            return true;
        }
        return false;
    }

    /**
     * The hash covers id and forceUpdate, the same fields equals compares.
     */
    public final int hashCode() {
        int hashCode = Long.hashCode(this.id);
        return Boolean.hashCode(this.forceUpdate) + HashCombiner.combine(hashCode * 31, 31, false);
    }

    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithBoolean(new StringBuilder("Params(id=").append(this.id)
                .append(", useCacheOnly=false, forceUpdate="), this.forceUpdate, ')');
    }
}
