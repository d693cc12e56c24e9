/*
 * Shows the activated user's downloaded series in a grid, with pull-to-refresh, a guest state and
 * multi-select removal. Each refresh empties the adapter and asks LibraryDownloadPresenter to
 * reload; the presenter then drives this view through the contract, adding items one at a time and
 * setting loading, empty or guest states. A long press updates the adapter's selection and opens
 * or closes the activity's action mode, whose remove item hands the selected series back to the
 * presenter. The adapter, the swipe layout and the activity's action mode are the state these
 * methods share.
 */
package com.lantania.ui.mylibrary;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.analytics.EventLogger;
import com.lantania.data.model.Series;
import com.lantania.event.LocalSeriesRemoveEvent;
import com.lantania.injection.fragment.DaggerLibraryDownloadComponent;
import com.lantania.injection.fragment.LibraryDownloadComponent;
import com.lantania.injection.fragment.LibraryDownloadModule;
import com.lantania.ui.adapter.MyLibraryListAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.TapasNavUtils;

public class LibraryDownloadFragment extends BaseListFragment<LibraryDownloadComponent, LibraryDownloadPresenter> implements SwipeRefreshLayout.OnRefreshListener, LibraryDownloadContract.View {

    /**
     * Disabled while a load runs so a second pull cannot start an overlapping reload, and
     * re-enabled through setSwipeRefreshEnabled(true).
     */
    @BindView(R.id.layout_ptr) SwipeRefreshLayout swipeLayout;

    public static LibraryDownloadFragment newInstance() {
        return new LibraryDownloadFragment();
    }

    /**
     * Needs the host activity attached, since the application component comes from it; the module
     * gets this fragment as the view the presenter talks to.
     */
    @Override
    protected LibraryDownloadComponent getInitializeComponent() {
        return DaggerLibraryDownloadComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .libraryDownloadModule(new LibraryDownloadModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull LibraryDownloadComponent component) {
        component.inject(this);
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

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The same column count resource feeds both the layout manager and the spacing decoration,
        // so gaps match the columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), getResources().getInteger(R.integer.base_list_column_num)));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new GridItemSpacing(getResources().getInteger(R.integer.base_list_column_num), getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid), false));
        setAdapter(new MyLibraryListAdapter(getContext()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeLayout.setOnRefreshListener(this);
        // The presenter check skips the first load when none was injected, because onRefresh calls
        // the presenter without checking.
        if (getPresenter() != null) {
            onRefresh();
        }
    }

    @Override
    public void onItemClick(View view) {
        int seriesIndex = getRecyclerView().getChildAdapterPosition(view);
        Series clickedSeries = (Series) getAdapter().getItem(seriesIndex);
        TapasNavUtils.from(getTapasActivity()).toDownloadedEpisodeList(clickedSeries).move();
    }

    @Override
    public void onItemChildClick(View view, View itemView) { }

    @Override
    public void onItemLongClick(View itemView) {
        // After the adapter's selection at this position is updated, the selected count decides
        // the action mode: above zero it is started if the activity has none, with the adapter in
        // mode 1, and its title shows the count, e.g. 2 after two series are selected; at zero an
        // open action mode is finished with the adapter back in mode 0.
        int seriesIndex = getRecyclerView().getChildAdapterPosition(itemView);
        getAdapter().setSelectedPosition(seriesIndex);

        int selectedNum = getAdapter().getMultiSelectedNum();
        if (selectedNum > 0) {
            if (!getTapasActivity().isActionModeExist()) {
                getAdapter().setMode(1);
                getTapasActivity().startTapasActionMode(new ActionModeCallback());
            }
            getTapasActivity().getActionMode().setTitle(getString(R.string.action_mode_selected_title, selectedNum));
        } else {
            if (getTapasActivity().isActionModeExist()) {
                getAdapter().setMode(0);
                getTapasActivity().getActionMode().finish();
            }
        }
    }

    @Override
    public void onRetry() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden at once because the presenter shows the list's own loading
        // view; swipe stays off until the load completes.
        swipeLayout.setRefreshing(false);
        setSwipeRefreshEnabled(false);
        // Clearing first keeps addItem from appending the reloaded series after the old rows.
        clearItems();
        getPresenter().initializeMyLibrary();
    }

    @Override
    public void onRefreshFinished(int state) {
        setSwipeRefreshEnabled(true);
        // A state of -1 only hides the loading view; any other value goes to onState.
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
    public void updateIfChangedState() {
        if (getPresenter() != null) {
            getPresenter().updateIfChangedState();
        }
    }

    @Override
    public void onState(int state) {
        super.onState(state);
        // The guest state is the one set by showGuestLibrary. Its button opens the sign-in popup.
        if (state == ListStateLayout.STATE_GUEST_LIBRARY_DOWNLOAD && getListStateLayout() != null)
            getListStateLayout().setButtonOnClickListener(v -> showAuthPopup());
    }

    @Override
    public void showGuestLibrary() {
        onState(ListStateLayout.STATE_GUEST_LIBRARY_DOWNLOAD);
    }

    /**
     * The parent must be a MyLibraryFragment or the cast throws ClassCastException; the loading
     * layout belongs to the parent, and hideLoadingLayout has the same precondition.
     */
    @Override
    public void showLoadingLayout() {
        ((MyLibraryFragment)getParentFragment()).showLoadingLayout();
    }

    @Override
    public void hideLoadingLayout() {
        ((MyLibraryFragment)getParentFragment()).hideLoadingLayout();
    }

    @Override
    public void updateLibraryFilter(String type) {
        if (getPresenter() != null) {
            // Filter values reload from the store, sort values only reorder the adapter; other
            // strings are ignored, as is any call with no presenter.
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
            }
        }
    }

    @Override
    public void showAuthPopup() {
        TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
    }

    @Override
    public void removeItem(Series series) {
        if (getAdapter() != null) {
            // Found by series id, so the right row is removed after sorting.
            getAdapter().removeItem(getAdapter().findPositionById(series.getId()));
        }
    }

    @Override
    public void sortItems(String type) {
        if (getAdapter() != null) {
            ((MyLibraryListAdapter)getAdapter()).sort(type);
        }
    }

    @Override
    public void clearItems() {
        if (getAdapter() != null) {
            getAdapter().clear();
        }
    }

    @Override
    public void onLocalSeriesRemoveEvent(LocalSeriesRemoveEvent event) {
        if (getAdapter() != null) {
            getAdapter().removeItem(getAdapter().findPositionById(event.getSeriesId()));
            // No downloaded series remain, show the empty state.
            if (getAdapter().getItemCount() == 0) {
                // The same empty state the presenter shows when the load finds no series.
                onState(ListStateLayout.STATE_LIBRARY_NO_DOWNLOAD);
            }
        }
    }

    /**
     * Attached to the activity's action mode while series are selected, and resets the adapter's
     * selection and mode when that mode ends.
     */
    private class ActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_remove, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.action_remove) {
                EventLogger.from(getContext()).logEpisodeDownload("delete_series");

                // mode::finish runs only after every selected series is removed in turn; if a
                // removal fails, RxJava skips onComplete and the action mode stays open.
                getPresenter().removeLocalSeries(
                        ((MyLibraryListAdapter)getAdapter()).getSelectedSeries(),
                        mode::finish);

                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whether the user dismisses the mode or finish is called after removal.
            if (getAdapter().getMultiSelectedNum() > 0)
                getAdapter().clearSelected();

            getAdapter().setMode(0);
            // Lets the activity drop its action mode, which onItemLongClick checks through
            // isActionModeExist.
            getTapasActivity().releaseActionMode();
        }
    }
}
