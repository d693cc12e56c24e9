/*
 * Purchasable activity that also hosts a RecyclerView list and implements the TapasListView item
 * operations on its adapter. After the billing setup in super.onCreate, onCreate finds the
 * RecyclerView by the id a subclass supplies and hands it to setupRecyclerView. setAdapter stores
 * the adapter, registers this activity as its item click listener and, once the RecyclerView is
 * known, attaches it.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.lantania.common.TapasListView;
import com.lantania.data.model.Item;
import com.lantania.ui.common.recyclerview.BaseItemClickListener;
import com.lantania.ui.common.recyclerview.BaseRecyclerViewAdapter;

import java.util.List;

public abstract class BasePurchasableListActivity extends BasePurchasableActivity implements TapasListView, BaseItemClickListener {
    private BaseRecyclerViewAdapter adapter;
    private RecyclerView recyclerView;


    @Override
    public void addItem(Item item) {
        // The list operations need an adapter; calling them before setAdapter throws
        // IllegalAccessError.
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

    protected BaseRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @IdRes abstract protected int getRecyclerViewResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = ButterKnife.findById(this, getRecyclerViewResId());
        // The RecyclerView must already be in the content view when super.onCreate returns, or
        // this throws.
        if (recyclerView == null) {
            throw new IllegalArgumentException("Can't find RecyclerView by Id : " + getRecyclerViewResId());
        }
        setupRecyclerView(recyclerView);
    }

    protected void setAdapter(BaseRecyclerViewAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setItemClickListener(this);
        // The adapter is attached only once onCreate has found the RecyclerView, so it is attached
        // when set from setupRecyclerView or later; an earlier call stores it without attaching
        // it.
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setItems(List items) {
        if (adapter == null) {
            throw new IllegalAccessError("You must set RecyclerView's adapter by setAdapter(BaseRecyclerViewAdapter adapter)");
        }
        getAdapter().setItems(items);
    }

    protected abstract void setupRecyclerView(RecyclerView recyclerView);
}
