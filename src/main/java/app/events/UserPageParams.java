/*
 * Immutable key made of a user id and a page; two instances are equal only when both fields match.
 */
package app.events;

public final class UserPageParams {
    public final long userId;
    public final int page;

    public UserPageParams(long userId, int page) {
        this.userId = userId;
        this.page = page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPageParams)) {
            return false;
        }
        UserPageParams eVar = (UserPageParams) obj;
        return this.userId == eVar.userId && this.page == eVar.page;
    }

    public final int hashCode() {
        // Combines the fields as page plus 31 times the id's hash; for example, userId 2 and page
        // 3 give 3 + 62 = 65. For large ids the product overflows and wraps, which is harmless for
        // hashing.
        return Integer.hashCode(this.page) + (Long.hashCode(this.userId) * 31);
    }

    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithInt(new StringBuilder("Params(userId=").append(this.userId)
                .append(", page="), this.page, ')');
    }
}
