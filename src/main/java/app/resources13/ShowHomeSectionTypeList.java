/*
 * Value event carrying a subtab id with tablet and clear-load flags. equals, hashCode and toString
 * all use the three fields, so equal requests also hash alike.
 */
package app.resources13;

public final class ShowHomeSectionTypeList extends AbstractHomeEvent {

    public final boolean isClearLoad;
    public final boolean isTablet;
    public final long subtabId;

    public ShowHomeSectionTypeList(long subtabId, boolean isTablet, boolean isClearLoad) {
        this.subtabId = subtabId;
        this.isTablet = isTablet;
        this.isClearLoad = isClearLoad;
    }

    /**
     * Checks identity, then type, then subtabId, isTablet and isClearLoad in that order, stopping
     * at the first difference; null fails instanceof and gives false.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ShowHomeSectionTypeList)) {
                return false;
            } else {
                ShowHomeSectionTypeList that = (ShowHomeSectionTypeList) other;
                if (this.subtabId != that.subtabId) {
                    return false;
                } else if (this.isTablet != that.isTablet) {
                    return false;
                } else {
                    return this.isClearLoad == that.isClearLoad;
                }
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Example: subtabId 5, isTablet true, isClearLoad false gives (5*31+1231)*31+1237 = 44203,
        // using 1231 for true and 1237 for false.
        int result = (Long.hashCode(this.subtabId) * 31 + Boolean.hashCode(this.isTablet)) * 31;
        return result + Boolean.hashCode(this.isClearLoad);
    }


    public String toString() {
        StringBuilder builder = new StringBuilder("ShowHomeSectionTypeList(subtabId=");
        builder.append(this.subtabId).append(", isTablet=").append(this.isTablet).append(", isClearLoad=").append(this.isClearLoad).append(')');
        return builder.toString();
    }
}
