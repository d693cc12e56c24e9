/*
 * Lists a series' related series in a spaced grid, as the Related tab of the description screen.
 * newInstance stores the series in the fragment arguments, and onCreate reads it back.
 * setupRecyclerView resets each related series' loaded flag and layout resource before handing the
 * list to a SeriesListAdapter. Tapping a cell opens that series through the hosting activity.
 */
package com.lantania.ui.series;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.adapter.SeriesListAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.util.TapasUtils;

public class SeriesRelatedFragment extends BaseListFragment {

    private Series selectedSeries;

    /**
     * The series goes in through the arguments bundle so it survives fragment recreation, and
     * setupRecyclerView relies on it being present.
     */
    public static SeriesRelatedFragment newInstance(Series series) {
        SeriesRelatedFragment fragment = new SeriesRelatedFragment();
        Bundle args = new Bundle();
        args.putParcelable("series", series);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    /**
     * No component is built and nothing is injected, as this fragment declares no injected fields.
     */
    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedSeries = getArguments().getParcelable("series");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_base_list_edge;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        // The column count comes from a resource and is passed to both the layout manager and the
        // spacing decoration, so gaps line up with columns.
        recyclerView.setLayoutManager(new GridLayoutManager(
                getContext(),
                getResources().getInteger(R.integer.base_list_column_num)));
        recyclerView.addItemDecoration(new GridItemSpacing(
                getResources().getInteger(R.integer.base_list_column_num),
                getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid),
                false));

        setAdapter(new SeriesListAdapter(getContext()));
        // These are the objects held by selectedSeries, so the flag and resource changes apply to
        // them in place.
        for (Series series : selectedSeries.getRelatedSeries()) {
            series.setLoadedData(false);
            TapasUtils.setSeriesItemsResource(series);
        }
        setItems(selectedSeries.getRelatedSeries());
    }

    @Override
    public void onItemClick(View item) {
        // Maps the clicked cell back to its adapter position to fetch the matching Series.
        int position = getRecyclerView().getChildAdapterPosition(item);
        getTapasActivity().showSeries((Series) getAdapter().getItem(position));
    }

    @Override
    public void onItemLongClick(View item) {

    }

    @Override
    public void onItemChildClick(View item, View child) {

    }

    @Override
    protected String getScreenName() {
        return "Series Related View";
    }

    @Override
    public void onError(String error) {

    }
}
