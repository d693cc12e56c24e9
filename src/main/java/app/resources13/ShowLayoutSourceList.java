/*
 * Value event holding a subtab id and a tablet flag. Two instances are equal exactly when both
 * fields match, and hashCode agrees with that.
 */
package app.resources13;

public final class ShowLayoutSourceList extends AbstractHomeEvent {
    public final boolean isTablet;

    public final long subtabId;

    public ShowLayoutSourceList(long subtabId, boolean isTablet) {
        this.subtabId = subtabId;
        this.isTablet = isTablet;
    }

    /**
     * A null argument fails the instanceof test and returns false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowLayoutSourceList)) {
                return false;
            } else {
                ShowLayoutSourceList that = (ShowLayoutSourceList) other;
                if (this.subtabId != that.subtabId) {
                    return false;
                } else {
                    return this.isTablet == that.isTablet;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: subtabId 7 with isTablet false gives 7*31+1237 = 1454; Long.hashCode folds the
        // high 32 bits into the low ones, so ids beyond int range still spread.
        int result = Long.hashCode(this.subtabId);
        return result * 31 + Boolean.hashCode(this.isTablet);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ShowLayoutSourceList(subtabId=");
        builder.append(this.subtabId).append(", isTablet=").append(this.isTablet).append(')');
        return builder.toString();
    }
}
