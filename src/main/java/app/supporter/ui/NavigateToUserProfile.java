/*
 * Supporter-list action that asks to open the profile of the user with the given id; equality and
 * hash depend only on that id.
 */
package app.supporter.ui;

import com.google.android.gms.internal.measurement.ToStringHelper;

public final class NavigateToUserProfile implements SupporterListAction {

    public final long id;

    public NavigateToUserProfile(long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToUserProfile)) {
            return false;
        }
        if (this.id != ((NavigateToUserProfile) obj).id) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // The id is printed under the label userId rather than id.
        return ToStringHelper.finishWithLong(new StringBuilder("NavigateToUserProfile(userId="), this.id, ')');
    }
}
