/*
 * Filters a list of layout content for the current device type, keeping every item that is not
 * marked for the other type.
 */
package tab.params;

import com.lantania.model.layout.CommonContent;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentFilter {

    // Drops switchable items that are meant only for the other device type.
    public static final ArrayList filterByViewMode(List list, boolean isTablet) {
        // Returns a new list in input order and leaves the input unchanged. Example: [phone item,
        // tablet item, plain item] keeps the last two on a tablet and the first and last on a
        // phone. A non-CommonContent element throws ClassCastException, while null elements are
        // kept.
        if (isTablet) {
            ArrayList destination = new ArrayList();
                for (Object i : list) { CommonContent item = (CommonContent) i;
                    if (!(item instanceof CommonContent.Switchable) || ((CommonContent.Switchable)item).getViewMode() != CommonContent.ViewMode.PHONE) {
                        destination.add(i);
                    }
                }
            return destination;
        } else {
            ArrayList destination = new ArrayList();
            for (Object i : list) { CommonContent item = (CommonContent) i;
                if (item instanceof CommonContent.Switchable && ((CommonContent.Switchable)item).getViewMode() == CommonContent.ViewMode.TABLET) {
                    continue;
                }
                destination.add(i);
            }
            return destination;
        }
    }
}
