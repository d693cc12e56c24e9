/*
 * Shows the episodes of one series that are stored for offline reading, themed by whether the
 * series is book content. On creation the activity registers a receiver for download progress
 * broadcasts, reads the series from its intent and asks the presenter to load the episodes into
 * the list adapter. Progress broadcasts update single rows. Tapping a row opens the offline reader
 * over all downloaded ids, and tapping a downloaded row's button asks the presenter to delete that
 * episode. When the last episode is removed, a series removal event is posted on the bus and the
 * screen closes.
 */
package com.lantania.ui.mylibrary;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;

import butterknife.BindDrawable;
import butterknife.BindView;

import c.a.Logger;

import com.squareup.otto.Bus;
import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;
import com.lantania.event.LocalSeriesRemoveEvent;
import com.lantania.injection.activity.DaggerDownloadedEpisodeListActivityComponent;
import com.lantania.injection.activity.DownloadedEpisodeListActivityComponent;
import com.lantania.injection.activity.DownloadedEpisodeListActivityModule;
import com.lantania.ui.adapter.DownloadedEpisodeListAdapter;
import com.lantania.ui.common.BaseListActivity;
import com.lantania.ui.viewholder.DownloadEpisodeVH;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import java.util.Arrays;

import javax.inject.Inject;

public class DownloadedEpisodeListActivity extends BaseListActivity<DownloadedEpisodeListActivityComponent, DownloadedEpisodeListPresenter>
        implements DownloadedEpisodeListContract.View {
    /**
     * Event bus used to announce that the whole series was removed locally.
     */
    @Inject Bus bus;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindDrawable(R.drawable.divider_base) Drawable divider;

    private Series series;

    /**
     * Sets the back icon each time the toolbar is requested.
     */
    @Override protected Toolbar getToolbar() {
        toolbar.setNavigationIcon(R.drawable.btn_back);
        return toolbar;
    }

    @Override protected void setupLayout() {}

    @Override protected DownloadedEpisodeListActivityComponent getInitializeComponent() {
        return DaggerDownloadedEpisodeListActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .downloadedEpisodeListActivityModule(new DownloadedEpisodeListActivityModule(this))
                .build();
    }

    @Override protected void onInject(@NonNull DownloadedEpisodeListActivityComponent component) {
        component.inject(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so each creation registers the receiver once
        // and each destroy removes it.
        registerReceiver(downloadProgressReceiver, new IntentFilter("TAPAS_SERIES_DOWNLOAD"));

        // Series, theme, toolbar and list are set up on every creation, including when restoring
        // saved state.
        {
            // The series extra is required, because its type, title and id are all read below.
            series = getIntent().getParcelableExtra("series");
            setTheme(TapasUtils.isBookContent(series.getType()) ? R.style.BooksTheme : R.style.ComicsTheme);

            TypedValue wrappedValue = new TypedValue();
            // From Lollipop on, the platform colorPrimary attribute is resolved, and before that
            // the app's own attribute is used; the resolved color becomes the toolbar background.
            getTheme().resolveAttribute(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? android.R.attr.colorPrimary : R.attr.colorPrimary, wrappedValue, true);
            toolbar.setBackgroundColor(wrappedValue.data);

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(series.getTitle());
            }

            getPresenter().loadDownloadedEpisodeList(series.getId());
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 253 with RESULT_OK carries an episodeStates list back, which refreshes the
        // adapter rows; the result is ignored while no adapter is set.
        if (requestCode == 253 && resultCode == RESULT_OK && getAdapter() != null) {
            ((DownloadedEpisodeListAdapter) getAdapter()).updateEpisodeState(data.getParcelableArrayListExtra("episodeStates"));
        }
    }

    @Override protected void onDestroy() {
        // Undoes the registration made in onCreate; without it the receiver would stay registered
        // after the activity is gone.
        unregisterReceiver(downloadProgressReceiver);
        super.onDestroy();
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_downloaded_ep_list;
    }

    @Override protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(this.divider);
        recyclerView.addItemDecoration(divider);
        setAdapter(new DownloadedEpisodeListAdapter(this));
    }

    @Override protected String getScreenName() {
        return "downloaded_episode_list_screen";
    }

    @Override public void onRetry() {}

    @Override public void onItemLongClick(View view) {}

    @Override public void onItemClick(View view) {
        int position = getRecyclerView().getChildAdapterPosition(view);
        Episode episode = (Episode) getAdapter().getItem(position);
        String[] downloadedEps = ((DownloadedEpisodeListAdapter) getAdapter()).getDownloadedEpIds();
        // Arrays.binarySearch needs the id strings in ascending String order; the index it returns
        // tells the offline reader where to start within all downloaded ids.
        int epPosition = Arrays.binarySearch(downloadedEps, String.valueOf(episode.getId()));
        Logger.log("downloadedEps = %d, epPosition = %d", downloadedEps.length, epPosition);
        TapasNavUtils.from(this)
                .toOfflineEpisode(series, downloadedEps, epPosition)
                .move();
    }

    @Override public void onItemChildClick(View view, View childView) {
        // Only the button area reacts, and only for an episode that is already downloaded; taps on
        // other children are ignored.
        if (childView.getId() == R.id.btn_area) {
            int position = getRecyclerView().getChildAdapterPosition(view);
            Episode episode = (Episode) getAdapter().getItem(position);
            if (episode.isDownloaded()) {
                EventLogger.from(this).logEpisodeDownload("delete_episode");
                getPresenter().removeDownloadedEpisode(episode);
            }
        }
    }

    private BroadcastReceiver downloadProgressReceiver = new BroadcastReceiver() {
        @Override public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("TAPAS_SERIES_DOWNLOAD")) {
                // Missing extras default to id 0, which is ignored, and to progress -1, which
                // counts as a failure.
                long epId = intent.getLongExtra("episodeId", 0);
                int progress = intent.getIntExtra("progress", -1);
                if (epId == 0) return;
                updateDownloadProgress(epId, progress);
            }
        }
    };

    @Override public void updateDownloadProgress(long episodeId, int progress) {
        if (getAdapter() != null) {
            int position = getAdapter().findPositionById(episodeId);
            if (position != -1) {
                // -1 and 100 end the download: the adapter marks the row failed or completed and
                // no holder is touched. For example, progress 100 calls
                // downloadCompleted(position).
                if (progress == -1 || progress == 100) {
                    if (progress == 100)
                        ((DownloadedEpisodeListAdapter) getAdapter()).downloadCompleted(position);
                    else
                        ((DownloadedEpisodeListAdapter) getAdapter()).downloadFailed(position);
                    return;
                }
                // Values in between, such as 40, update only a holder that is currently on screen;
                // rows without a holder are skipped.
                DownloadEpisodeVH vh = (DownloadEpisodeVH) getRecyclerView().findViewHolderForAdapterPosition(position);
                if (vh == null) return;
                // The tag is compared with the boxed long id, so the holder must still be bound to
                // this episode for its progress to change.
                if (vh.itemView.getTag().equals(episodeId)) {
                    vh.updateProgress(progress);
                }
            }
        }
    }

    @Override public void removeItem(Episode episode) {
        // When the removed episode is the only one left, its row is not removed; the series is
        // reported as removed and the screen finishes instead.
        if (getAdapter().getItemCount() == 1) {
            bus.post(new LocalSeriesRemoveEvent(series.getId()));
            finish();
        } else {
            // Otherwise the row is found by episode id and removed from the adapter.
            getAdapter().removeItem(getAdapter().findPositionById(episode.getId()));
        }
    }
}
