/*
 * Immutable key that wraps one user id. Equality and hash depend on userId alone, so two instances
 * with the same id match as map keys.
 */
package app.events;

public final class UserIdParams {
    public final long userId;

    public UserIdParams(long userId) {
        this.userId = userId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserIdParams)) {
            return false;
        }
        return this.userId == ((UserIdParams) obj).userId;
    }

    public final int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones; for example, userId 5 hashes to
        // 5.
        return Long.hashCode(this.userId);
    }

    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("Params(userId="), this.userId, ')');
    }
}
