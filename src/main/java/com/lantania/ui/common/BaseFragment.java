/*
 * Base for fragments that hold an injection component of type C, inflate their layout once, bind
 * views, send a screen-view hit on start, and turn loading and error callbacks into list-state
 * changes and short toasts. onCreate gets the component from getInitializeComponent and passes it
 * to onInject before any view exists. onCreateView then inflates getLayoutResId and binds fields
 * such as listStateLayout. The error handlers reset the rate-me popup state through the injected
 * preference and clear the loading state. Only then do they show a message or open the auth popup.
 */
package com.lantania.ui.common;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.lantania.common.TapasView;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.TapasNavUtils;
import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

public abstract class BaseFragment<C extends FragmentComponent>
        extends RxFragment implements TapasView {

    /**
     * Set by BaseFragment_MembersInjector. It stays null when no injection has run, so each error
     * handler checks it before use.
     */
    @Inject
    TapasSharedPreference preference;
    protected C component;
    /**
     * Optional binding: a layout without R.id.layout_list_state leaves this null, and showLoading,
     * hideLoading and onState then do nothing.
     */
    @Nullable
    @BindView(R.id.layout_list_state)
    ListStateLayout listStateLayout;
    /**
     * Cached so the layout is inflated only on the first onCreateView call; later calls return the
     * same View.
     */
    protected View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must exist before onInject runs. A null result skips injection entirely,
        // which leaves preference null.
        component = getInitializeComponent();
        if (component != null) {
            onInject(component);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(getLayoutResId(), container, false);
        }

        // Binding runs on every call, including when the cached view is reused, so the bound
        // fields always point into the returned view.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The hit is sent only when both the screen name and the tracker are non-null. The name is
        // set first so the screen-view hit carries it.
        if (getScreenName() != null && getTapasActivity().getTracker() != null) {
            getTapasActivity().getTracker().setScreenName(getScreenName());
            getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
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
    public void onError(String message) {
        if (preference != null) {
            preference.resetRateMePopupState();
        }
        hideLoading();
        showToast(message);
    }

    @Override
    public void onApiError(TapasError apiError) {
        if (preference != null) {
            preference.resetRateMePopupState();
        }
        hideLoading();

        // Unauthorized errors open the auth popup and show no toast. Any unlisted code shows the
        // server's message, or the general error string when that message is null or empty.
        switch (apiError.getCode()) {
            case TapasCode.ERROR_INTERNAL_SERVER:
                showToast(R.string.error_internal_server);
                break;
            case TapasCode.ERROR_CONNECTION_LOST:
                showToast(R.string.error_connection_lost);
                break;
            case TapasCode.ERROR_UNAUTH:
                TapasNavUtils.from(getTapasActivity()).toAuthPopup().move();
                break;
            default:
                if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
                    showToast(apiError.getMessage());
                } else {
                    showToast(getString(R.string.error_general));
                }
        }
    }

    /**
     * Connection errors are ignored at this level.
     */
    @Override
    public void onConnectionError(int code, int additionalCode) {

    }

    @Override
    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String message) {
        // The toast is skipped when the fragment has no host activity, since getActivity then
        // returns null.
        if (getTapasActivity() != null) {
            Toast.makeText(getTapasActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract String getScreenName();

    protected abstract void onInject(@NonNull C component);

    /**
     * Assumes the host is a BaseActivity; any other host makes this cast throw ClassCastException.
     */
    public BaseActivity getTapasActivity() {
        return (BaseActivity) getActivity();
    }

    public TapasSharedPreference getPref() {
        return preference;
    }

    /**
     * Called once from onCreate. Returning null is allowed and skips onInject.
     */
    protected abstract C getInitializeComponent();

}
