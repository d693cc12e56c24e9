package app.episode;

import com.lantania.model.series.Episode;

/**
 * Diff callback for episode lists.
 */
public final class EpisodeDiffCallback extends androidx.recyclerview.widget.DiffItemCallback {
    /**
     * Holds no state, so one shared instance can serve every list.
     */
    public static final EpisodeDiffCallback instance = new EpisodeDiffCallback();

    // Same item when the ids match
    @Override
    public final boolean sameItem(final Object oldItem, final Object newItem) {
        // Both items must be Episode; any other type throws ClassCastException.
        return ((Episode) oldItem).getId() == ((Episode) newItem).getId();
    }

    // Same contents when the episodes are equal
    @Override
    public final boolean sameContents(final Object oldItem, final Object newItem) {
        return ((Episode) oldItem).equals(((Episode) newItem));
    }
}
