/*
 * Base for presenter-backed activities that show a RecyclerView list. onCreate finds the
 * RecyclerView by the subclass's id after the superclass has run, then hands it to
 * setupRecyclerView. The item methods forward to the adapter stored by setAdapter, and each throws
 * until one is set. Loading and state calls drive the optional ListStateLayout. A connection error
 * empties the list and shows a retry action that calls onRetry.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;
import com.lantania.ui.common.view.ListStateLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListActivity<C extends ActivityComponent, P extends TapasPresenter>
        extends BasePresenterActivity<C, P>
        implements TapasListView, BaseItemClickListener {

    /**
     * Optional: without R.id.layout_list_state, the state methods and connection-error handling do
     * nothing.
     */
    @Nullable
    @BindView(R.id.layout_list_state)
    ListStateLayout listStateLayout;

    private BaseRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;

    protected abstract
    @IdRes
    int getRecyclerViewResId();

    protected abstract void setupRecyclerView(RecyclerView view);

    /** Reloads after a connection error; the list screens that can reload override it. */
    public void onRetry() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup needs the layout to be in place once super.onCreate returns. A missing id
        // throws IllegalArgumentException before setupRecyclerView runs.
        recyclerView = ButterKnife.findById(this, getRecyclerViewResId());
        if (recyclerView == null) {
            throw new IllegalArgumentException("Can't find RecyclerView by Id : " + getRecyclerViewResId());
        }
        setupRecyclerView(recyclerView);
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    protected BaseRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    protected void setAdapter(BaseRecyclerViewAdapter adapter) {
        // This activity is also registered as the adapter's item click listener. If recyclerView
        // is still null, the adapter is only stored, not attached.
        this.adapter = adapter;
        this.adapter.setItemClickListener(this);

        if (recyclerView != null) recyclerView.setAdapter(adapter);
    }

    @Override
    public void setItem(Item item) {
        if (adapter == null) {
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        // The single item is wrapped in a new one-element list and passed to setItems.
        List<Item> items = new ArrayList<>();
        items.add(item);
        getAdapter().setItems(items);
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
    public void showLoading() {
        if (listStateLayout != null) listStateLayout.setState(ListStateLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        if (listStateLayout != null) listStateLayout.setState(ListStateLayout.STATE_DONE);
    }

    @Override
    public void onState(int state) {
        if (listStateLayout != null) {
            listStateLayout.setState(state);
        }
    }

    @Override
    public void onConnectionError(int code, int additionalCode) {
        // Without a ListStateLayout the error is ignored and the list is kept. With one, the
        // adapter is emptied and the layout shows the error, with a retry callback that calls
        // onRetry.
        if (listStateLayout != null) {
            adapter.clear();
            listStateLayout.setConnectionError(code, v -> onRetry());
        }
    }
}
