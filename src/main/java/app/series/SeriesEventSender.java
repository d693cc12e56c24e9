/*
 * Handles a tap on the best-collection row by reading the series details and post-header state
 * from the view model, optionally logging an analytics event, then posting a navigation action.
 * The default method passes mask 0, so that path always logs. Implementors must be
 * SeriesDetailViewModel.
 */
package app.series;

import com.lantania.model.EventKt;
import com.lantania.model.collection.Collection;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesDetails;
import com.lantania.util.Event;

public interface SeriesEventSender {

    /** The best-collection row of the post header was tapped: logged, then opened. */
    default void openBestCollections() {
        sendSeriesEvent(this, 0);
    }

    /**
     * Mask 0 logs and opens, while mask 2 only opens. Missing details, series, header state or
     * best collection returns without logging or opening.
     */
    static void sendSeriesEvent(SeriesEventSender senderBase, int mask) {
        // bit 2 of the mask suppresses the analytics event
        boolean writeLog = (mask & 2) == 0;
        // Throws ClassCastException unless the implementor is a SeriesDetailViewModel.
        SeriesDetailViewModel sender = (SeriesDetailViewModel)senderBase;
        SeriesDetails details = sender.getOnSeriesClick().getValue();
        if(details == null) return;
        Series series = details.getSeries();
        if(series == null) return;

        SeriesPostHeaderViewState headerState = sender.getHeaderState().getValue();
        if(headerState == null) return;
        Collection bestCollection = headerState.getBestCollection();
        if(bestCollection == null) return;

        if (writeLog) {
            SaleType saleType = series.getSaleType();
            // A null sale type is sent as a null parameter instead of skipping the event.
            sender.trackBestCollectionClick(
                    EventKt.eventParamsOf(new kotlin.Pair<>("series_id", series.getId()),
                                          new kotlin.Pair<>("series_title", series.getTitle()),
                                          new kotlin.Pair<>("series_type", series.getType().getRaw()),
                                          new kotlin.Pair<>("series_sale_type", saleType != null ? saleType.getRaw() : null),
                                          new kotlin.Pair<>("total_episode_number", series.getEpisodeCnt()),
                                          new kotlin.Pair<>("original", series.getOriginal())),
                    series,
                    bestCollection);
        }

        // Runs whether or not logging happened, carrying the collection and the series id.
        sender.getDialogEvent().setValue(new Event<>(new ActionToBestCollection(bestCollection, series.getId())));
    }
}
