package com.lantania.ui.search.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.injection.fragment.DaggerSearchComponent;
import com.lantania.injection.fragment.SearchComponent;
import com.lantania.injection.fragment.SearchModule;
import com.lantania.ui.adapter.SearchAdapter;
import com.lantania.ui.common.BaseListFragment;
import com.lantania.ui.search.SearchContract;
import com.lantania.ui.search.SearchHomePresenter;

import java.util.ArrayList;

/**
 * The MVP search screen's home page (SearchActivity): recent queries and the suggested content
 * the activity hands over. A query row searches it again; the header's button clears the history.
 * (com.lantania.ui.search.SearchHomeFragment is the current generation's Hilt page.)
 */
public class SearchHomeFragment extends BaseListFragment<SearchComponent, SearchHomePresenter> {

    public static SearchHomeFragment newInstance(ArrayList<Item> items) {
        SearchHomeFragment fragment = new SearchHomeFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("homeItems", items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SearchComponent getInitializeComponent() {
        return DaggerSearchComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .searchModule(new SearchModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SearchComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search_home_list;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setAdapter(new SearchAdapter(getContext()));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Item> items = getArguments() != null ? getArguments().getParcelableArrayList("homeItems") : null;
        getPresenter().initData(items != null ? items : new ArrayList<>());
    }

    /** Removes the recent-query rows (the activity's presenter forgets them). */
    public void clearQueryHistory() {
        if (getAdapter() != null) ((SearchAdapter) getAdapter()).clearHistory();
    }

    @Override
    public void onItemClick(View itemView) {
        int pos = getRecyclerView().getChildAdapterPosition(itemView);
        if (pos < 0 || pos >= getAdapter().getItemCount()) return;
        Item item = getAdapter().getItem(pos);
        if (getAdapter().getItemViewType(pos) == R.layout.item_search_query
                && getTapasActivity() instanceof SearchContract.View) {
            ((SearchContract.View) getTapasActivity()).loadQuery(item.getTitle());
        }
    }

    @Override
    public void onItemLongClick(View itemView) {
    }

    @Override
    public void onItemChildClick(View itemView, View targetView) {
        if (targetView.getId() == R.id.button && getTapasActivity() instanceof SearchContract.View) {
            ((SearchContract.View) getTapasActivity()).clearHistory();
        }
    }

    @Override
    protected String getScreenName() {
        return "search_home";
    }
}
