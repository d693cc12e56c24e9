/*
 * Lists recently read series in a vertical list and asks the presenter to reload it on every
 * resume. A row tap asks the presenter for the last read episode, which comes back through
 * `showLatestReadEpisode`. The row's button opens a series menu whose actions call the presenter,
 * which answers through `updateItemBookmarkState` and `updateItemNotiState`. The loading overlay
 * is delegated to the parent `MyLibraryFragment` when that is the parent.
 */
package com.lantania.ui.mylibrary;

import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerRecentlySeriesComponent;
import com.lantania.injection.fragment.RecentlySeriesComponent;
import com.lantania.injection.fragment.RecentlySeriesModule;
import com.lantania.ui.adapter.RecentlySeriesAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.util.TapasNavUtils;

import java.util.List;

public class RecentlySeriesFragment extends BaseListFragment<RecentlySeriesComponent, RecentlySeriesPresenter> implements RecentlySeriesContract.View {

    public static RecentlySeriesFragment newInstance() {
        return new RecentlySeriesFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recently_series;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected RecentlySeriesComponent getInitializeComponent() {
        return DaggerRecentlySeriesComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .recentlySeriesModule(new RecentlySeriesModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull RecentlySeriesComponent component) {
        component.inject(this);
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getTapasActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

        setAdapter(new RecentlySeriesAdapter(getTapasActivity()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, not only on first creation, so the list is fetched again every time
        // the page comes back.
        getPresenter().loadMyRecentReadSeries();
    }

    @Override
    public void onState(int state) {

        if (getAdapter() != null) {
            // Clears the rows before the base class switches state, so the state layout is not
            // shown over rows from an earlier load.
            getAdapter().clear();
        }

        super.onState(state);

        // Guest state: the button opens the sign-in popup
        if (state == ListStateLayout.STATE_GUEST_LIBRARY_BOOKMARK && getListStateLayout() != null) getListStateLayout().setButtonOnClickListener(view -> showAuthPopup());
    }

    @Override
    public void setItems(List items) {
        // Arriving items end the loading indicator before the base class shows them.
        hideLoading();
        super.setItems(items);
    }

    @Override
    public void onItemClick(View view) {
        // The adapter position is taken from the tapped row's view; a null item opens nothing.
        int position = getRecyclerView().getChildAdapterPosition(view);
        Series result = (Series) getAdapter().getItem(position);

        if (result != null) {
            getPresenter().loadEpisodeData(result.getId(), result.getLastReadEpisodeId());
        }
    }

    @Override
    public void onItemLongClick(View view) {

    }

    @Override
    public void onItemChildClick(View parent, View child) {
        // Only the child whose id is `button` opens the menu, and only for rows whose item is a
        // `Series`.
        if (child.getId() == R.id.button) {
            int position = getRecyclerView().getChildAdapterPosition(parent);
            Item item = getAdapter().getItem(position);
            if (item instanceof Series) {
                showSeriesMorePopup(position, (Series)item);
            }
        }
    }

    @Override
    public void showGuestLibrary() {
        // Uses the same guest state that onState handles.
        onState(ListStateLayout.STATE_GUEST_LIBRARY_BOOKMARK);
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onRefreshFinished(int newItemCount) {
    }

    @Override
    public void updateLibraryFilter(String filterType) {

    }

    @Override
    public void setSwipeRefreshEnabled(boolean enabled) {

    }

    @Override
    public void updateIfChangedState() {

    }

    @Override
    public void showLoadingLayout() {
        if (getParentFragment() instanceof MyLibraryFragment) {
            ((MyLibraryFragment)getParentFragment()).showLoadingLayout();
        }
    }

    @Override
    public void hideLoadingLayout() {
        if (getParentFragment() instanceof MyLibraryFragment) {
            ((MyLibraryFragment)getParentFragment()).hideLoadingLayout();
        }
    }

    @Override
    public void showAuthPopup() {
        TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
    }

    @Override
    public void updateItemBookmarkState(long seriesId, boolean bookmarked) {
        // Only a toast is shown, chosen by the new state; the list rows are not changed here.
        showToast(bookmarked ? R.string.toast_subscribe : R.string.toast_unsubscribe);
    }

    @Override
    public void updateItemNotiState(long seriesId, boolean notiOn) {
        // `notiOn` true shows the unmuted toast. The adapter row with `seriesId` is then updated
        // to the new state.
        showToast(notiOn ? R.string.toast_series_noti_unmuted : R.string.toast_series_noti_muted);
        ((RecentlySeriesAdapter) getAdapter()).updateNotiState(seriesId, notiOn);
    }

    @Override
    public void showSeriesMorePopup(int position, Series series) {
        // The bookmark flag is refreshed from the presenter before the dialog opens, so the
        // subscribe action below toggles against the current subscription.
        series.setBookmarked(getPresenter().isMySubscription(series.getId()));
        TapasNavUtils.from(getTapasActivity())
                .showSeriesMenuDialog(series, true, new SeriesMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onSubscribeMenu() {
                        // Toggle: a bookmarked series is unsubscribed, otherwise it is subscribed.
                        if (series.isBookmarked()) {
                            getPresenter().unsubscribeSeries(series.getId());
                        } else {
                            getPresenter().subscribeSeries(series.getId());
                        }
                    }

                    @Override
                    public void onMuteMenu() {
                        // Toggle: notifications on means mute, otherwise unmute.
                        if (series.isNotificationOn()) {
                            getPresenter().muteSeries(series.getId());
                        } else {
                            getPresenter().unmuteSeries(series.getId());
                        }
                    }

                    @Override
                    public void onGoToSeriesMenu() {
                        TapasNavUtils.from(getTapasActivity()).toSeries(series, "LIB_IDX").move();
                    }

                    @Override
                    public void onGoToCreatorMenu() {
                        // Opens the profile of the first listed creator only, and nothing when
                        // that entry is null.
                        User creator = series.getCreators().get(0);
                        if (creator != null) TapasNavUtils.from(getTapasActivity()).toProfile(creator).move();
                    }
                });
    }

    @Override
    public void showLatestReadEpisode(EpisodePassData data) {
        TapasNavUtils.from(getTapasActivity()).toEpisodeDirectly(data).move();
    }
}
