/*
 * Wraps a list of library menu ids and takes equality and hash from the list, so two instances
 * whose lists hold equal ids in the same order are equal.
 */
package app.params2;

import java.util.ArrayList;

public final class LibraryMenuParams {
    public final ArrayList libraryMenuIds;

    public LibraryMenuParams(ArrayList libraryMenuIds) {
        this.libraryMenuIds = libraryMenuIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // A null list makes equals and hashCode throw NullPointerException.
        return (other instanceof LibraryMenuParams) && libraryMenuIds.equals(((LibraryMenuParams) other).libraryMenuIds);
    }

    @Override
    public int hashCode() {
        return libraryMenuIds.hashCode();
    }

    @Override
    public String toString() {
        return "Params(" + "libraryMenuIds=" + this.libraryMenuIds + ')';
    }
}
