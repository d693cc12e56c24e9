/*
 * Immutable search-list entry that holds an int title id and a SearchHeaderAction that may be
 * null, and implements SearchItem so it can sit among other search items. Equality and hashing
 * both use exactly these two fields, so equal headers hash alike.
 */
package app.resources9;

import com.lantania.model.search.SearchItem;

public final class SearchHeader implements SearchItem {
    public final SearchHeaderAction action;

    public final int titleResId;

    /**
     * There is no null check, so action may be null; equals and hashCode both handle that case.
     */
    public SearchHeader(int titleResId, SearchHeaderAction action) {
        this.titleResId = titleResId;
        this.action = action;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // instanceof also rejects null, and because the class is final it matches only
        // SearchHeader itself.
        if (!(object instanceof SearchHeader)) return false;

        SearchHeader other = (SearchHeader) object;
        if (titleResId != other.titleResId) return false;
        // == is enough for enum constants, and two null actions count as equal.
        return action == other.action;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged; for example, titleResId 7 with a null action
        // gives 7 * 31 + 0 = 217.
        int result = Integer.hashCode(titleResId);
        result = 31 * result + (action == null ? 0 : action.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SearchHeader(titleResId=" + titleResId + ", action=" + action + ")";
    }
}
