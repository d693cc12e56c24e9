/*
 * Supporter-list action that asks for the list to be shown and carries one flag, isMoreLoad. Two
 * actions are equal exactly when the flags match, so only two distinct values exist.
 */
package app.supporter.ui;

import com.google.android.gms.internal.measurement.ToStringHelper;

public final class ShowSupporterList implements SupporterListAction {

    public final boolean isMoreLoad;

    public ShowSupporterList(boolean isMoreLoad) {
        this.isMoreLoad = isMoreLoad;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSupporterList)) {
            return false;
        }
        if (this.isMoreLoad != ((ShowSupporterList) obj).isMoreLoad) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isMoreLoad);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finishWithBoolean(new StringBuilder("ShowSupporterList(isMoreLoad="), this.isMoreLoad, ')');
    }
}
