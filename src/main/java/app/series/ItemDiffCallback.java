/*
 * RecyclerView diff callback that compares either Episode or Series items, chosen by type: 0 means
 * Episode and any other value means Series. Contents are compared with equals, identity by id, and
 * a change is reported as a DataChange holding the old and new item.
 */
package app.series;

import app.resources6.DataChange;
import com.lantania.model.series.Episode;
import com.lantania.model.series.Series;

public final class ItemDiffCallback extends androidx.recyclerview.widget.DiffItemCallback {
    public final int type;

    public static final ItemDiffCallback EPISODE_CALLBACK = new ItemDiffCallback(0);
    public static final ItemDiffCallback SERIES_CALLBACK = new ItemDiffCallback(1);

    public ItemDiffCallback(int type) {
        this.type = type;
    }

    @Override
    public final boolean sameContents(Object item1, Object item2) {
        switch (type) {
            case 0:
                // Only item1 is cast; item2 goes to equals as a plain Object, while sameItem and
                // changePayload cast both, so mixing item types throws there.
                return ((Episode) item1).equals(item2);
            default:
                return ((Series) item1).equals(item2);
        }
    }

    /**
     * Compares only ids, so items with the same id but different fields pass here and still fail
     * sameContents.
     */
    @Override
    public final boolean sameItem(Object item1, Object item2) {
        switch (type) {
            case 0:
                return ((Episode) item1).getId() == ((Episode) item2).getId();
            default:
                return ((Series) item1).getId() == ((Series) item2).getId();
        }
    }

    @Override
    public final Object changePayload(Object item1, Object item2) {
        switch (type) {
            case 0:
                return new DataChange((Episode) item1, (Episode) item2);
            default:
                return new DataChange((Series) item1, (Series) item2);
        }
    }
}
