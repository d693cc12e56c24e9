/*
 * Shows a paged list of series for one tag, on top of the discover base fragment's list handling.
 * newInstance places a tag id and a reference string in the arguments. onCreate reads them back,
 * and onViewCreated then uses the id for the first load through the presenter. The reference
 * string is set on each tapped series before the base click handling runs. Dependencies come from
 * a discover component built on the hosting activity's application component.
 */
package com.lantania.ui.discover.tag;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverDetailAdapter;
import com.lantania.ui.collection.inner.SeriesRowItemDecoration;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.discover.detail.BaseDiscoverFragment;

public class TagItemFragment extends BaseDiscoverFragment<TagItemPresenter> implements TagItemContract.View {

    /**
     * Bound to R.id.layout_ptr by the matching view binding class.
     */
    @BindView(R.id.layout_ptr) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Tag id taken from the arguments; stays 0 if none were set.
     */
    private long id;

    /**
     * Stores id and refId under the same keys that onCreate reads back.
     */
    public static TagItemFragment newInstance(long id, String refId) {
        TagItemFragment instance = new TagItemFragment();
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("refId", refId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected BaseRecyclerViewAdapter getRecyclerViewAdapter() {
        return new DiscoverDetailAdapter(getTapasActivity());
    }

    /**
     * Builds the component from the activity's application component, passing this fragment into
     * the DiscoverModule.
     */
    @Override
    protected DiscoverComponent getInitializeComponent() {
        return DaggerDiscoverComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull DiscoverComponent discoverComponent) {
        discoverComponent.inject(this);
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here, before onViewCreated, so id is set before the first load; with no arguments,
        // id stays 0 and xref keeps its inherited value.
        if (getArguments() != null) {
            id = getArguments().getLong("id");
            xref = getArguments().getString("refId");
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        // The base setup runs first, then a SeriesRowItemDecoration is added on top of it.
        super.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new SeriesRowItemDecoration(getTapasActivity(), 1));
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts at page 1 with an empty type and a sub-category of 0; the presenter does not use
        // the sub-category.
        getPresenter().loadFirstPage(id, "", 0);
    }

    @Override protected void onSeriesItemClicked(Series item) {
        // Copies the reference from the arguments onto the series, so the base click handling
        // receives it.
        item.setRefId(xref);
        super.onSeriesItemClicked(item);
    }

    @Override public void onItemChildClick(View view, View tappedView) {/* Not needed for this fragment */}

    @Override protected String getScreenName() { return null; } //Not tracking Screen name

    /**
     * Marks the list as paged; the presenter reports through hasNext whether more pages exist.
     */
    @Override protected boolean hasPagination() { return true; }
}
