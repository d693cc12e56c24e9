/*
 * Shows a user's subscribed series as a paged vertical list on the profile screen. newInstance
 * stores the user in the arguments, and the Dagger component built from them supplies the
 * presenter. onViewCreated asks the presenter for data and then replays any state code the
 * presenter set on it. onLoadNextPage requests a further page only while the presenter reports
 * one. A tap opens a series, a child tap opens the host profile activity's series menu, and a
 * subscription change either reloads the list or removes one row.
 */
package com.lantania.ui.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerProfileSubscriptionListComponent;
import com.lantania.injection.fragment.ProfileSubscriptionListComponent;
import com.lantania.injection.fragment.ProfileSubscriptionListModule;
import com.lantania.ui.adapter.SeriesListAdapter;
import com.lantania.ui.collection.inner.SeriesRowItemDecoration;
import com.lantania.ui.common.BasePaginationListFragment;
import com.lantania.util.TapasNavUtils;

public class ProfileSubscriptionListFragment extends BasePaginationListFragment
        <ProfileSubscriptionListComponent, ProfileSubscriptionListPresenter> implements ProfileSubscriptionListContract.View {
    /**
     * State code pushed by the presenter through setViewState; 0 means none, so nothing is
     * replayed.
     */
    private int viewState;

    public ProfileSubscriptionListFragment() {
        viewState = 0;
    }

    public static ProfileSubscriptionListFragment newInstance(User user) {
        ProfileSubscriptionListFragment fragment = new ProfileSubscriptionListFragment();

        Bundle args = new Bundle();
        args.putParcelable("user", user);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Throws when the fragment was made without arguments, as with the bare constructor instead of
     * newInstance. The stored user goes into the module that builds the presenter.
     */
    @Override
    protected ProfileSubscriptionListComponent getInitializeComponent() {
        if (getArguments() == null) throw new IllegalArgumentException("Arguments are missing!");

        User user = getArguments().getParcelable("user");
        return DaggerProfileSubscriptionListComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .profileSubscriptionListModule(new ProfileSubscriptionListModule(this, user))
                .build();
    }

    @Override
    protected void onInject(@NonNull ProfileSubscriptionListComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_profile_content;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView rv) {
        super.setupRecyclerView(rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.addItemDecoration(new SeriesRowItemDecoration(getContext(), 1));
        attachLoadMoreListener();
        setAdapter(new SeriesListAdapter(getContext()));
    }

    @Override
    protected void onLoadNextPage(int pageNum) {
        if (getPresenter().hasNextPage())
            getPresenter().loadMoreSubscriptions(pageNum);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initData runs only when a presenter exists.
        if (getPresenter() != null)
            getPresenter().initData();

        // Replays a state set before this point. For another user's private bookmarks, the
        // initData call just above sets viewState to STATE_PRIVATE_BOOKMARK, and it is passed on
        // to onState here.
        if (viewState != 0) onState(viewState);
    }

    @Override
    public void onRetry() {
        getPresenter().initData();
    }

    @Override
    public void onItemClick(View v) {
        int position = getRecyclerView().getChildAdapterPosition(v);
        Item item = getAdapter().getItem(position);
        // Only Series items navigate; other item types ignore the tap.
        if (item instanceof Series)
            TapasNavUtils.from(getTapasActivity())
                    .toSeries((Series) item, "USR_SUB")
                    .move();
    }

    @Override
    public void onItemLongClick(View v) {
    }

    @Override
    public void onItemChildClick(View parent, View child) {
        int position = getRecyclerView().getChildAdapterPosition(parent);
        // Assumes the row holds a Series. The menu opens only when the host activity implements
        // ProfileContract.View.
        Series series = (Series) getAdapter().getItem(position);
        if (getTapasActivity() instanceof ProfileContract.View) {
            ((ProfileContract.View) getTapasActivity()).showSeriesMenuDialog(series, true);
        }
    }

    @Override
    public void setViewState(int state) {
        this.viewState = state;
    }

    @Override
    public void updateSubscriptionList(long seriesId, boolean subscribed) {
        // A new subscription re-runs initData, reloading from page 1 rather than inserting a row.
        // An unsubscribe removes only the matching row, and -1 means the series is not in the
        // list.
        if (subscribed) {
            onRetry();
        } else {
            if (getAdapter() != null) {
                int position = getAdapter().findPositionById(seriesId);
                if (position != -1) {
                    getAdapter().removeItem(position);
                }
            }
        }
    }

    @Override
    public void onConnectionError(int errorCode, int detailCode) {
        // A failure with nothing loaded yet uses the base full-screen error handling. Otherwise the
        // loaded items stay and a toast is shown, where errorCode 600 selects the connection-lost text.
        if (getAdapter() == null || getAdapter().getItemCount() == 0) {
            super.onConnectionError(errorCode, detailCode);
        } else {
            showToast(errorCode == TapasCode.ERROR_CONNECTION_LOST ? R.string.error_connection_lost : R.string.error_internal_server);
        }
    }
}
