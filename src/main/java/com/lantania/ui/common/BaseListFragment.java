/*
 * Base fragment for list screens. It finds a RecyclerView by the id a subclass supplies, lets the
 * subclass configure it, and forwards item updates from the list view contract to a
 * BaseRecyclerViewAdapter. The adapter must be set through setAdapter before any setItem,
 * setItems, addItem or addItems call, or those calls throw. The fragment registers itself as the
 * adapter's click listener. A connection error empties the adapter and shows the error, with a
 * retry hook, in the list state layout.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.common.recyclerview.GridItemSpacing;
import com.lantania.ui.common.view.ListStateLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListFragment<C extends FragmentComponent, P extends TapasPresenter>
        extends BasePresenterFragment<C, P> implements TapasListView, BaseItemClickListener {

    private RecyclerView recyclerView;
    private BaseRecyclerViewAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The parent call inflates the layout and its result is kept in the inherited view field,
        // so the RecyclerView lookup below has a tree to search.
        view = super.onCreateView(inflater, container, savedInstanceState);
        recyclerView = ButterKnife.findById(view, getRecyclerViewResId());
        // ButterKnife.findById gives null when the layout lacks that id; setup is then skipped and
        // getRecyclerView also returns null.
        if (recyclerView != null) {
            setupRecyclerView(recyclerView);
        }
        return view;
    }

    @IdRes
    protected abstract int getRecyclerViewResId();

    public ListStateLayout getListStateLayout() {
        return listStateLayout;
    }

    /**
     * Called from onCreateView only when the RecyclerView was found, so implementations always
     * receive a non-null argument.
     */
    protected abstract void setupRecyclerView(RecyclerView recyclerView);

    /** Reloads after a connection error; the list screens that can reload override it. */
    public void onRetry() {}

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected BaseRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    /**
     * The adapter must not be null, since setItemClickListener is called on it at once; it is
     * stored even when no RecyclerView exists yet.
     */
    protected void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setItemClickListener(this);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setItem(Item item) {
        if (adapter == null) { // Setting item without adapter
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        // The single item is wrapped in a new one-element list and passed to setItems, so it
        // replaces the adapter's whole content rather than appending.
        List<Item> holders = new ArrayList<>();
        holders.add(item);
        getAdapter().setItems(holders);
    }

    @Override
    public void setItems(List items) {
        if (adapter == null) {
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        getAdapter().setItems(items);
    }

    @Override
    public void addItem(Item item) {
        if (adapter == null) {
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        getAdapter().addItem(item);
    }

    @Override
    public void addItems(List items) {
        if (adapter == null) {
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        getAdapter().addItems(items);
    }

    @Override
    public void onConnectionError(int errorCode, int messageResId) {
        // All of this happens only when a state layout exists: the adapter is emptied first so no
        // stale rows show, and the layout's retry click is routed to onRetry.
        if (listStateLayout != null) {
            adapter.clear();
            listStateLayout.setConnectionError(errorCode, v -> onRetry());
        }
    }

    /**
     * Despite its name it returns nothing. It sets a grid layout whose column count comes from
     * R.integer.base_list_column_num, and adds a GridItemSpacing built from that same count and
     * the grid spacing dimension, so the layout and the spacing agree.
     */
    protected void getDefaultGridRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                getResources().getInteger(R.integer.base_list_column_num)));
        recyclerView.addItemDecoration(new GridItemSpacing(
                getResources().getInteger(R.integer.base_list_column_num),
                getResources().getDimensionPixelOffset(R.dimen.spacing_recyclerview_grid),
                false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
