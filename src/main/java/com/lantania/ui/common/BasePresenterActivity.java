/*
 * The presenter arrives only through the injected setPresenter. onCreate runs setupLayout after
 * the parent's onCreate, which gives subclasses one hook to override. Each loading and state call
 * becomes a state change on the list layout, or nothing when that layout is absent.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.injection.ActivityComponent;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.ui.common.view.ListStateLayout;

import javax.inject.Inject;

/**
 * Base activity holding an injected presenter and an optional list state layout.
 *
 * @see BaseActivity
 */
public abstract class BasePresenterActivity<C extends ActivityComponent, P extends TapasPresenter> extends BaseActivity<C> {

    @Nullable
    @BindView(R.id.layout_list_state)
    ListStateLayout listStateLayout;
    private P presenter;

    @Inject
    protected void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupLayout();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into the bundle before the parent saves its own, and a
        // missing presenter is skipped rather than failing.
        if (getPresenter() != null) {
            getPresenter().onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    protected void setupLayout() {}

    @Override
    public void showLoading() {
        // Each state method does nothing when the layout has no R.id.layout_list_state view,
        // because the field is then null.
        if (listStateLayout != null) listStateLayout.setState(ListStateLayout.STATE_LOADING);
    }

    @Override
    public void hideLoading() {
        if (listStateLayout != null) listStateLayout.setState(ListStateLayout.STATE_DONE);
    }

    @Override
    public void onState(int state) {
        if (listStateLayout != null) listStateLayout.setState(state);
    }
}
