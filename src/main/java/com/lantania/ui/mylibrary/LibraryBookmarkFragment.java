/*
 * Shows the signed-in user's subscribed series as a paged grid in the library screen, and acts as
 * the view half of a presenter pair. onViewCreated asks the presenter to refresh, and the
 * presenter answers through initPagination, setItems, addItems, onState and onRefreshFinished.
 * setItems attaches the load-more listener that calls back into onLoadNextPage. Item clicks open
 * the series screen, and the more button opens a menu whose choices go to the presenter as
 * unsubscribe, mute or unmute requests. The activity's child intent is shared state: toSeries sets
 * it and onActivityResult clears it, so only one series screen is launched at a time.
 */
package com.lantania.ui.mylibrary;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.event.KeyTimerEvent;
import com.lantania.injection.fragment.DaggerLibraryBookmarkComponent;
import com.lantania.injection.fragment.LibraryBookmarkComponent;
import com.lantania.injection.fragment.LibraryBookmarkModule;
import com.lantania.ui.adapter.MyLibraryListAdapter;
import com.lantania.ui.common.BasePaginationListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.ui.dialog.SeriesMenuDialog;
import com.lantania.ui.main.MainContract;
import com.lantania.ui.series.SeriesActivity;
import com.lantania.util.TapasNavUtils;

import java.util.List;

public class LibraryBookmarkFragment
        extends BasePaginationListFragment<LibraryBookmarkComponent, LibraryBookmarkPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, LibraryBookmarkContract.View {

    /**
     * Pull-to-refresh container. onRefresh stops its spinner at once, and the list's own loading
     * views show progress instead.
     */
    @BindView(R.id.layout_ptr) SwipeRefreshLayout swipeLayout;

    public static LibraryBookmarkFragment newInstance() {
        return new LibraryBookmarkFragment();
    }

    /**
     * Builds the injection component from the activity's application component and a module made
     * from this fragment as the view.
     */
    @Override
    protected LibraryBookmarkComponent getInitializeComponent() {
        return DaggerLibraryBookmarkComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .libraryBookmarkModule(new LibraryBookmarkModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull LibraryBookmarkComponent component) {
        component.inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeLayout.setOnRefreshListener(this);

        // refreshData starts the first load. A signed-out user gets the guest state, and a
        // signed-in user gets the bookmark list.
        if (getPresenter() != null) {
            getPresenter().refreshData();
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), getResources().getInteger(R.integer.base_list_column_num));
        // Each bookmark card takes one column, and the loading row spans the full column count.
        // With 3 columns, for example, the loading row fills a whole line below the cards. The
        // card type matches the item_bookmark_series resource the presenter sets on each loaded
        // series.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int res = getAdapter().getItemViewType(position);
                switch (res) {
                    case R.layout.item_bookmark_series:
                        return 1;
                    case R.layout.item_loading:
                        return getResources().getInteger(R.integer.base_list_column_num);
                    default:
                        return -1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new GridItemSpacing(
                getResources().getInteger(R.integer.base_list_column_num), getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid),
                false));
        setAdapter(new MyLibraryListAdapter(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The shared child intent is cleared first so toSeries can launch the series screen again,
        // since toSeries does nothing while it is set.
        getTapasActivity().setChildActivityIntent(null);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for request code 210, which is the code toSeries uses, together with
        // result 301 updates the adapter's new state. It uses the returned seriesId, which falls
        // back to 0 when the extra is absent.
        if (requestCode == 210 && resultCode == 301) {
            if (data != null && getAdapter() != null)
                ((MyLibraryListAdapter) getAdapter()).updateNewState(data.getLongExtra("seriesId", 0));
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // The listener is reattached after each first-page load because initPagination removes all
        // scroll listeners.
        attachLoadMoreListener();
    }

    @Override
    public void onItemClick(View view) {
        int position = getRecyclerView().getChildAdapterPosition(view);
        // RecyclerView gives -1 when the view is no longer bound to an adapter position. In that
        // case a toast is shown instead of opening anything.
        if (position == -1) {
            Toast.makeText(getTapasActivity(), getString(R.string.toast_invalid_item), Toast.LENGTH_SHORT).show();
        } else {
            Series series = (Series) getAdapter().getItem(position);
            if (series != null) {
                toSeries(series);
            } else {
                Toast.makeText(getTapasActivity(), R.string.error_null_item, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onItemLongClick(View view) { /* NOOP */ }

    @Override
    public void onItemChildClick(View view, View childView) {
        int id = childView.getId();
        // Only the more button reacts. The item is checked as a Series because the adapter also
        // holds non-series rows such as the loading row.
        if (id == R.id.btnMore) {
            int position = getRecyclerView().getChildAdapterPosition(view);
            Item item = getAdapter().getItem(position);
            if (item instanceof Series) {
                showSeriesMorePopup(position, (Series) item);
            }
        }
    }

    @Override
    public void updateIfChangedState() {
        // Delegates to the presenter. The presenter reloads fully when bookmarks or the user
        // changed, and otherwise only updates the badge and new marks.
        if (getPresenter() != null) {
            getPresenter().updateIfChangedState();
        }
    }

    @Override
    public void initPagination() {
        // Removing all scroll listeners and clearing the adapter drops the old load-more listener
        // and items before the base class resets paging. setItems attaches a fresh listener when
        // the next first page arrives.
        getRecyclerView().clearOnScrollListeners();
        getAdapter().clear();

        super.initPagination();
    }

    @Override
    protected void onLoadNextPage(int page) {
        // hasNextPage comes from the last loaded page, so scrolling past the final page sends no
        // request.
        if (getPresenter().hasNextPage())
            getPresenter().loadSubscriptionPage(page);
    }

    @Override
    public void onKeyTimerEvent(KeyTimerEvent timerEvent) {
        // The timer event is forwarded only once setupRecyclerView has set the adapter.
        if (getAdapter() != null)
            ((MyLibraryListAdapter) getAdapter()).updateWOPIcon(timerEvent);
    }

    @Override
    public void toSeries(Series series) {
        Intent i = getTapasActivity().getChildActivityIntent();
        // The shared child intent acts as a guard: while a series screen is pending it is
        // non-null, so a second tap does nothing. It is stored before the launch, so
        // onActivityResult must clear it.
        if (i == null) {
            i = new Intent(getTapasActivity(), SeriesActivity.class)
                    .putExtra("request", 210)
                    .putExtra("series", series)
                    .putExtra("refId", "LIB_IDX")
                    .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getTapasActivity().setChildActivityIntent(i);
            startActivityForResult(getTapasActivity().getChildActivityIntent(), 210);
        }
    }

    @Override
    public void onRetry() {
        // Asks the hosting activity to recheck the network, then reloads the same way a pull does.
        if (getTapasActivity() != null) {
            ((MainContract.View) getTapasActivity()).checkNetworkState();
        }
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once and swipe is disabled. refreshData then turns swipe
        // back on only for an activated user, and onRefreshFinished turns it on once a page or an
        // empty state arrives.
        swipeLayout.setRefreshing(false);
        setSwipeRefreshEnabled(false);
        initPagination();
        getPresenter().refreshData();
    }

    @Override
    public void onRefreshFinished(int state) {
        setSwipeRefreshEnabled(true);
        // -1 means items arrived, so only the loading view is hidden. Any other value is shown as
        // a list state, e.g. STATE_NO_BOOKMARK for an empty page.
        if (state == -1) {
            hideLoading();
        } else {
            onState(state);
        }
    }

    @Override
    public void setSwipeRefreshEnabled(boolean enabled) {
        swipeLayout.setEnabled(enabled);
    }

    @Override
    public void onState(int state) {
        super.onState(state);
        // The guest state is the one showGuestLibrary sets; its button opens the auth popup.
        if (state == ListStateLayout.STATE_GUEST_LIBRARY_BOOKMARK && getListStateLayout() != null)
            getListStateLayout().setButtonOnClickListener(v -> showAuthPopup());
    }

    @Override
    public void showGuestLibrary() {
        // The list and paging are reset first so that no earlier items remain under the guest
        // state.
        initPagination();
        onState(ListStateLayout.STATE_GUEST_LIBRARY_BOOKMARK);
    }

    @Override
    public void updateMyLibraryBadge(int num) {
        if (getTapasActivity() instanceof MainContract.View) {
            ((MainContract.View) getTapasActivity()).updateMyLibraryBadge(num);
        }
    }

    @Override
    public void removeNewMark(long seriesId) {
        // findPositionById gives -1 when the series is not in the loaded pages. The row is redrawn
        // only when its new flag actually flips.
        int pos = getAdapter().findPositionById(seriesId);
        if (pos > -1) {
            Series series = (Series) getAdapter().getItems().get(pos);
            if (series.isHasNewEpisode()) {
                series.setHasNewEpisode(false);
                getAdapter().notifyItemChanged(pos);
            }
        }
    }

    @Override
    public void seriesUnsubscribed(int position) {
        showToast(R.string.toast_unsubscribe);
        // Removes the row at the position captured when the more menu was opened.
        getAdapter().removeItem(position);
    }

    @Override
    public void updateItemNotiState(long seriesId, boolean noti) {
        // noti is true after an unmute and false after a mute. It picks the matching toast before
        // the adapter updates the row.
        showToast(noti ? R.string.toast_series_noti_unmuted : R.string.toast_series_noti_muted);
        ((MyLibraryListAdapter) getAdapter()).updateNotiState(seriesId, noti);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // Series More
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void showSeriesMorePopup(int position, Series series) {
        // Every item here comes from the user's subscriptions, so the series is flagged bookmarked
        // before the dialog receives it.
        series.setBookmarked(true);
        TapasNavUtils.from(getTapasActivity())
                .showSeriesMenuDialog(series, true, new SeriesMenuDialog.OnMenuItemClickListener() {
                    @Override
                    public void onSubscribeMenu() {
                        // In this menu the subscribe entry unsubscribes. The row position is
                        // passed along so the row can be removed after success.
                        getPresenter().unsubscribeSeries(position, series.getId());
                    }

                    @Override
                    public void onMuteMenu() {
                        // Toggles notifications: a series with notifications on is muted, and one
                        // with them off is unmuted. The presenter then reports the new state
                        // through updateItemNotiState.
                        if (series.isNotificationOn())
                            getPresenter().muteSeries(series.getId());
                        else
                            getPresenter().unmuteSeries(series.getId());
                    }

                    @Override
                    public void onGoToSeriesMenu() {
                        toSeries(series);
                    }

                    @Override
                    public void onGoToCreatorMenu() {
                        // Opens the profile of the first listed creator.
                        User creator = series.getCreators().get(0);
                        if (creator != null)
                            TapasNavUtils.from(getTapasActivity())
                                    .toProfile(creator)
                                    .move();
                    }
                });
    }

    @Override
    public void showLoadingLayout() {
        ((MyLibraryFragment) getParentFragment()).showLoadingLayout();
    }

    @Override
    public void hideLoadingLayout() {
        ((MyLibraryFragment) getParentFragment()).hideLoadingLayout();
    }

    @Override
    public void updateLibraryFilter(String type) {
        // Filter values and sort values go to separate presenter setters, and each reloads only
        // when its value changes. An unknown value such as "DATE" is ignored.
        if (getPresenter() != null) {
            switch (type) {
                case "ALL":
                case "BOOKS":
                case "COMICS":
                    getPresenter().updateFilterType(type);
                    break;
                case "RECENT":
                case "CREATED":
                case "TITLE":
                    getPresenter().updateSortType(type);
                    break;
                default:
                    // NOOP
                    break;
            }
        }
    }

    @Override
    public void showAuthPopup() {
        TapasNavUtils.from(getTapasActivity())
                .toAuthPopup()
                .move();
    }

    @Override
    public void onApiError(TapasError error) {
        // The parent's overlay is hidden before the base class handles the error. The presenter
        // hides it only on completion, not on error.
        hideLoadingLayout();
        super.onApiError(error);
    }

    @Override
    public void onConnectionError(int which, int retryKey) {
        // Only a failure with nothing loaded yet replaces the list with the error layout. Otherwise
        // the loaded items stay and a toast is shown, where 600 picks the connection-lost text.
        if (getAdapter() == null || getAdapter().getItemCount() == 0)
            super.onConnectionError(which, retryKey);
        else {
            showToast(which == 600 ? R.string.error_connection_lost : R.string.error_internal_server);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mylibrary_child;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected String getScreenName() {
        return null;
    }
}
