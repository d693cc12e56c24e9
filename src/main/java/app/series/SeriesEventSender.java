package app.series;

import com.lantania.model.EventKt;
import com.lantania.model.collection.Collection;
import com.lantania.model.series.SaleType;
import com.lantania.model.series.Series;
import com.lantania.model.series.SeriesDetails;
import com.lantania.util.Event;

/**
 * Groups the static helper that reports a best-collection tap and posts the navigation event for
 * it.
 */
public interface SeriesEventSender {

    /**
     * Callers must pass a SeriesDetailViewModel. Any other implementation makes the cast below
     * throw ClassCastException.
     */
    static void sendSeriesEvent(SeriesEventSender senderBase, int mask) {
        // bit 2 of the mask suppresses the analytics event
        boolean writeLog = (mask & 2) == 0;
        SeriesDetailViewModel sender = (SeriesDetailViewModel)senderBase;
        SeriesDetails details = (SeriesDetails) sender.onSeriesClick.d();
        // If there are no details, nothing is logged or posted.
        if(details == null) return;
        Series series = details.getSeries();
        // A null series also ends the call before any analytics or navigation.
        if(series == null) return;

        SeriesHeaderState headerState = (SeriesHeaderState) sender.headerState.d();
        // The header state must exist, because the target collection is read from it.
        if(headerState == null) return;
        Collection bestCollection = headerState.bestCollection;
        // The navigation target is checked before logging. The analytics event is therefore
        // written only when the navigation event is also posted, never for a tap that goes
        // nowhere.
        if(bestCollection == null) return;

        if (writeLog) {
            // The sale type may be null. The series_sale_type parameter is then sent as null
            // rather than skipped.
            SaleType saleType = series.getSaleType();
            // The analytics work is started asynchronously before the navigation event is posted.
            // It does not hold up the navigation.
            hz.h0_2.B(hz.e1_2.a, null, null, new TaskContinuation(
		sender,
		EventKt.eventParamsOf(new ey.l("series_id", series.getId()),
				      new ey.l("series_title", series.getTitle()),
				      new ey.l("series_type", series.getType().getRaw()),
				      new ey.l("series_sale_type", saleType != null ? saleType.getRaw() : null),
				      new ey.l("total_episode_number", series.getEpisodeCnt()),
				      new ey.l("original", series.getOriginal())),
		series,
		null,
		1), 3);
        }

        // The event carries both the collection and the series id, so the receiver knows which
        // series the collection was opened from.
        sender.events.k(new Event<>(new ActionToBestCollection(bestCollection, series.getId())));
    }
}
