/*
 * Callback that extends SeriesSelectListener with a notice when a collection is chosen.
 */
package app.collection2;

import com.lantania.model.collection.Collection;

import app.series.SeriesSelectListener;

public interface CollectionSelectionListener extends SeriesSelectListener {
    void onCollectionSelected(Collection collection);
}
