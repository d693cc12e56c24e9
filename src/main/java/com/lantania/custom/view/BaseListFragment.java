/*
 * Base for support list fragments that use the in-memory repository, keep their tab type and
 * report availability through the host activity. Unlike the other base fragments, it has no
 * network error retry, and its lifecycle overrides only log.
 */
package com.lantania.custom.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;

import org.androidannotations.annotations.sharedpreferences.Pref;

import com.lantania.custom.Logger;
import com.lantania.custom.model.enums.TabType;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.repository.SharedPreference_;

public abstract class BaseListFragment extends ListFragment implements AvailableContext {
    /**
     * Null until _afterInject sets it.
     */
    public InMemoryRepository repository;

    @Pref
    protected SharedPreference_ pref;

    protected LayoutInflater inflater;

    protected void _afterInject() {
        repository = InMemoryRepository.getInstance();
    }

    public Context getContext() {
        return getActivity();
    }

    /**
     * Null until setMyTabType is called.
     */
    public TabType myTabType;

    public TabType getMyTabType() {
        return myTabType;
    }

    // Override
    public boolean isAvailable() {
        // False once detached or without a host, or when an AvailableContext host reports itself
        // unavailable; a host of any other type counts as available.
        return isAdded() && (getActivity() != null) && (getActivity() instanceof AvailableContext ? ((AvailableContext)getActivity()).isAvailable() : true);
    }

    // Override
    public boolean isDestroyed() {
        // Follows Fragment.isDetached rather than any destroy callback.
        return isDetached();
    }

    // Implements Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate %s", getClass().getName());
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.d("onStart %s", getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.d("onStop %s", getClass().getName());
    }

    public void setMyTabType(TabType myTabType) {
        this.myTabType = myTabType;
    }
}
