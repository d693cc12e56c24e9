/*
 * Support command that carries a chosen Sort. Equality compares sort by reference, and toString
 * labels the command UpdateSort.
 */
package app.support;

import com.lantania.data.Sort;

public final class UpdateSortAction implements SupportCommand {
    public final Sort sort;

    public UpdateSortAction(Sort sort) {
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateSortAction)) {
            return false;
        }
        UpdateSortAction updateSortAction = (UpdateSortAction) other;
        return sort == updateSortAction.sort;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null sort, because a null sort makes this call throw
        // NullPointerException.
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateSort(sort=" + this.sort + ")";
    }
}
