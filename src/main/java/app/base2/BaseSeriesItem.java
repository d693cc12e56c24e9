/*
 * Abstract sortable item base; both constructors pass 0 upward, so the int argument has no effect.
 */
package app.base2;

import app.sort.SortableItem;
import app.ui.util.AndroidUtils;

public abstract class BaseSeriesItem extends AndroidUtils implements SortableItem {

    public BaseSeriesItem() {
        super(0);
    }

    public BaseSeriesItem(int ignored) {
        super(0);
    }
}
