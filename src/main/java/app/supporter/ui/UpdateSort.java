/*
 * Supporter-list action that carries the Sort to apply.
 */
package app.supporter.ui;

import com.lantania.data.Sort;

public final class UpdateSort implements SupporterListAction {

    public final Sort sort;

    public UpdateSort(Sort sort) {
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateSort)) {
            return false;
        }
        // Compares by reference, so two actions are equal only when they hold the same Sort
        // instance.
        if (this.sort != ((UpdateSort) obj).sort) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sort must be non-null, since its own hashCode is called.
        return this.sort.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateSort(sort=" + this.sort + ")";
    }
}
