/*
 * Joins six interfaces, including toolbar actions and collection selection, into one type that
 * adds no members.
 */
package app.series;

import app.collection2.CollectionSelectionListener;
import app.res.EpisodeUnlockErrorHandler;
import com.lantania.ui.widget.EmptyMarker;
import com.lantania.ui.widget.Tag2;

public interface SeriesFragmentContract extends SessionObservable, Tag2, com.lantania.ui.widget.ToolbarActions, CollectionSelectionListener, EpisodeUnlockErrorHandler, EmptyMarker {
}
