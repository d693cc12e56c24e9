/*
 * Immutable key that pairs a menu group number with a force-load flag; equality and hash both use
 * the two values.
 */
package tab.params;

public final class MenuGroupParams {
    public final boolean forceLoad;
    public final int menuGroup;

    public MenuGroupParams(boolean forceLoad, int menuGroup) {
        this.forceLoad = forceLoad;
        this.menuGroup = menuGroup;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof check matches only MenuGroupParams itself and
        // keeps equals symmetric.
        if (!(o instanceof MenuGroupParams)) return false;
        MenuGroupParams params = (MenuGroupParams) o;

        if (forceLoad != params.forceLoad) return false;
        return menuGroup == params.menuGroup;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with 31 as the multiplier; for example, (true, 5) gives 31 * 1231 +
        // 5 = 38166.
        int result = Boolean.hashCode(forceLoad);
        result = 31 * result + Integer.hashCode(menuGroup);
        return result;
    }

    @Override
    public final String toString() {
        return "Params(forceLoad=" + forceLoad +
                ", menuGroup=" + menuGroup +
                ')';
    }
}
