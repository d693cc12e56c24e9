/*
 * Shows a paged list of series for one discover layout. newInstance packs the layout id, type,
 * reference id and an initial DiscoverResult into the fragment arguments, and onCreate reads them
 * back. setupRecyclerView fills the list with the series already held in that result.
 * onViewCreated then asks the presenter to load page one from the result's pagination since value.
 * The presenter replaces or appends items through the view contract.
 */
package com.lantania.ui.discover.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.data.model.DiscoverResult;
import com.lantania.injection.fragment.DaggerDiscoverComponent;
import com.lantania.injection.fragment.DiscoverComponent;
import com.lantania.injection.fragment.DiscoverModule;
import com.lantania.ui.adapter.DiscoverDetailAdapter;
import com.lantania.ui.collection.inner.SeriesRowItemDecoration;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;

public class DiscoverItemListFragment extends BaseDiscoverFragment<DiscoverItemListPresenter> implements DiscoverItemListContract.View {

    private long id;
    private String type;
    private DiscoverResult data;

    @Override protected BaseRecyclerViewAdapter getRecyclerViewAdapter() { return new DiscoverDetailAdapter(getTapasActivity()); }
    @Override protected String getScreenName() { return null; }

    /**
     * Builds a new component on each call, handing this fragment to DiscoverModule so the
     * presenter can call back into it as its view.
     */
    @Override protected DiscoverComponent getInitializeComponent() {
        return DaggerDiscoverComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .discoverModule(new DiscoverModule(this))
                .build();
    }

    @Override protected void onInject(@NonNull DiscoverComponent component) { component.inject(this); }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all four fields keep their defaults, and data stays null while
        // setupRecyclerView and onViewCreated dereference it. Arguments carrying a DiscoverResult
        // are therefore a precondition, and newInstance supplies them.
        if(getArguments() != null) {
            id = getArguments().getLong("layoutId");
            type = getArguments().getString("type");
            // refId is stored in the inherited xref field, not in a field of this class.
            xref = getArguments().getString("refId");
            data = getArguments().getParcelable("data");
        }
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        super.setupRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new SeriesRowItemDecoration(getTapasActivity(), 1));
        // The series carried in the passed result show at once; the presenter's first page later
        // replaces them through setItems.
        setItems(data.getSeries());
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passing the result's since value makes the presenter send it as the since option on
        // every page request.
        getPresenter().loadFirstPage(id, type, data.getPagination().getSince());
    }

    @Override public void onItemChildClick(View v, View target) { }

    /**
     * Turns on paging in the base list fragment; the presenter's hasNext reports whether more
     * pages exist.
     */
    @Override protected boolean hasPagination() { return true; }

    /**
     * The bundle keys written here must match those read in onCreate: "layoutId", "type", "refId"
     * and "data".
     */
    public static DiscoverItemListFragment newInstance(long id, String type, String refId, DiscoverResult data) {
        DiscoverItemListFragment fragment = new DiscoverItemListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("layoutId", id);
        bundle.putString("type", type);
        bundle.putString("refId", refId);
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }
}
