/*
 * Shows a fixed list of series handed in at creation, with no loading, retry or injection of its
 * own. newInstance packs the list into arguments, onCreate reads it back, setupRecyclerView
 * installs the layout manager, a row decoration and the adapter, and onViewCreated fills the
 * adapter. A row click opens the series; a child click asks the host activity for a series menu,
 * but only when that activity is a ProfileContract.View.
 */
package com.lantania.ui.profile;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.SeriesListAdapter;
import com.lantania.ui.collection.inner.SeriesRowItemDecoration;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.util.TapasNavUtils;

import java.util.ArrayList;
import java.util.List;

public class ProfileContentListFragment extends BaseListFragment {

    private List<Series> items;

    public static ProfileContentListFragment newInstance(List<Series> items) {
        ProfileContentListFragment fragment = new ProfileContentListFragment();
        Bundle args = new Bundle();
        // The cast needs the caller to pass an ArrayList; any other List type throws
        // ClassCastException here.
        args.putParcelableArrayList("series", (ArrayList<Series>) items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when the fragment was created through newInstance.
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("series");
        }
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
    protected void onInject(@NonNull FragmentComponent fragmentComponent) {
        // Nothing to do
    }

    /**
     * No component is built and onInject does nothing, so this fragment has no injected
     * dependencies.
     */
    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SeriesRowItemDecoration(getContext(), 1));
        setAdapter(new SeriesListAdapter(getContext()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading is hidden for an empty list too; items are set only when there are some.
        hideLoading();
        if (!items.isEmpty()) {
            setItems(items);
        }
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onItemClick(View view) {
        // The position comes from the clicked row view; only Series items navigate, and anything
        // else is ignored.
        int position = getRecyclerView().getChildAdapterPosition(view);
        Item item = getAdapter().getItem(position);
        if (item instanceof Series) {
            TapasNavUtils.from(getTapasActivity()).toSeries((Series) item, "USR_CON").move();
        }
    }

    @Override
    public void onItemChildClick(View view, View v) {
        int position = getRecyclerView().getChildAdapterPosition(view);
        // Unlike onItemClick, the item is cast to Series without a type check; the menu opens with
        // isMine false, and only if the host activity implements the profile view.
        Series series = (Series) getAdapter().getItem(position);
        if (getTapasActivity() instanceof ProfileContract.View) {
            ((ProfileContract.View) getTapasActivity()).showSeriesMenuDialog(series, false);
        }
    }

    @Override
    public void onItemLongClick(View view) {

    }
}
