/*
 * Base fragment that keeps the presenter passed to setPresenter by injection and lets that
 * presenter write its state into the bundle before the parent fragment saves its own.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;

import javax.inject.Inject;

/**
 * Base fragment holding an injected presenter.
 */
public abstract class BasePresenterFragment<C extends FragmentComponent, P extends TapasPresenter> extends BaseFragment<C> {

    private P presenter;

    @Inject
    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A fragment saved before injection has no presenter, and the call is skipped.
        if (getPresenter() != null) {
            getPresenter().onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
