/*
 * Loads a series' downloaded episodes from the local Realm store and deletes one through the
 * offline manager, passing each result to the view. Each stream is bound to the screen's lifecycle
 * transformer, and errors go to an ErrorHandler that wraps the view.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.internal.OfflineManager;
import com.lantania.data.model.Episode;
import com.lantania.data.realm.EpisodeRO;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class DownloadedEpisodeListPresenter implements DownloadedEpisodeListContract.Presenter {
    private final DownloadedEpisodeListContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;
    private final OfflineManager offlineManager;

    public DownloadedEpisodeListPresenter(DownloadedEpisodeListContract.View view, LifecycleTransformer lifecycle, DataManager dataManager, OfflineManager offlineManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
        this.offlineManager = offlineManager;
    }

    /**
     * Nothing is saved here; the activity reloads the list on each creation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    @Override
    public long loadActivatedUserId() {
        return dataManager.getPreference().getActivatedUserId();
    }

    @Override
    public void loadDownloadedEpisodeList(long seriesId) {
        // Each stored EpisodeRO is converted and added to the view as it is emitted, so the list
        // grows one item at a time.
        dataManager.getRealmHelper().loadLocalEpisodeList(seriesId, lifecycle)
                .map(this::convertToItem)
                .subscribe(view::addItem, new ErrorHandler(view));
    }

    /**
     * Builds a display Episode set to the downloaded-episode row layout and filled from the stored
     * record.
     */
    private Episode convertToItem(EpisodeRO episode) {
        Episode ep = new Episode();
        ep.setResource(R.layout.item_library_download_episode);
        ep.fromRO(episode);
        return ep;
    }

    @Override
    public void removeDownloadedEpisode(Episode episode) {
        // On success the view gets the episode the stream emits, and either removes its row or
        // closes the screen.
        offlineManager.removeLocalEpisode(episode, lifecycle).subscribe(view::removeItem, new ErrorHandler(view));
    }
}
