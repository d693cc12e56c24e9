/*
 * Collects two flows for DownloadedEpisodeViewModel, the variant choosing which. Variant 0 reacts
 * to each download progress value by posting a snapshot of the view model's pending episodes to
 * loadingEvents; any other variant receives a list and either posts an event or launches follow-up
 * work with it.
 */
package app.library.downloaded;

import androidx.lifecycle.s_2;
import androidx.lifecycle.z0;

import app.auth.AppUtils;
import app.coroutines2.FlowCollector;
import app.serialization.marker.Unit;

import com.lantania.model.DownloadProgress;

import collections.CollectionUtils;
import launcher.CoroutineLauncher;
import coroutines.Continuation2;

import java.util.List;

public final class ProgressCollector implements FlowCollector {
    public final int variant;
    public final DownloadedEpisodeViewModel owner;

    public ProgressCollector(DownloadedEpisodeViewModel downloadedEpisodeViewModel, int i) {
        this.variant = i;
        this.owner = downloadedEpisodeViewModel;
    }

    @Override // app.coroutines2.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        switch (this.variant) {
            case 0:
                DownloadProgress downloadProgress = (DownloadProgress) obj;
                DownloadedEpisodeViewModel downloadedEpisodeViewModel = this.owner;
                // Each emission republishes a snapshot of pendingEpisodes rather than the live
                // collection.
                downloadedEpisodeViewModel.loadingEvents.k(CollectionUtils.snapshot(downloadedEpisodeViewModel.pendingEpisodes));
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                boolean empty = list.isEmpty();
                Unit unit = Unit.INSTANCE;
                DownloadedEpisodeViewModel downloadedEpisodeViewModel2 = this.owner;
                // An empty list posts Unit to downloadEvents instead of launching any work.
                if (empty) {
                    AppUtils.postEvent(unit, downloadedEpisodeViewModel2.downloadEvents);
                } else {
                    // A non-empty list is handed to an s_2 block launched through
                    // CoroutineLauncher on the scope that z0.i returns for the view model.
                    CoroutineLauncher.launch(z0.i(downloadedEpisodeViewModel2), null, null, new s_2(downloadedEpisodeViewModel2, list, null, 8), 3);
                }
                return unit;
        }
    }
}
