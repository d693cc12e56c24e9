package com.lantania.ui.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.common.TapasView;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.injection.FragmentComponent;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import javax.inject.Inject;

/**
 * Base for dialogs that build their own injection component, inflate one layout, bind views and
 * report screen views, as BaseFragment does for fragments. The window spans the screen width less
 * getDialogOuterSidePadding() pixels on each side; setupDialogInner() fills the bound views.
 */
public abstract class BaseDialogFragment<C extends FragmentComponent> extends RxDialogFragment
        implements TapasView {

    protected C component;
    @Inject TapasSharedPreference preference;
    protected View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null component skips injection.
        component = getInitializeComponent();
        if (component != null) {
            onInject(component);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);
        setupDialogInner();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            int width = getResources().getDisplayMetrics().widthPixels - 2 * getDialogOuterSidePadding();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // A null screen name or tracker skips the screen-view hit.
        if (getScreenName() != null && getTapasActivity() != null && getTapasActivity().getTracker() != null) {
            getTapasActivity().getTracker().setScreenName(getScreenName());
            getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void onState(int flags) {}

    @Override
    public void onError(String message) {
        hideLoading();
        showToast(message);
    }

    @Override
    public void onApiError(TapasError apiError) {
        hideLoading();
        if (apiError.getMessage() != null && !apiError.getMessage().isEmpty()) {
            showToast(apiError.getMessage());
        } else {
            showToast(R.string.error_general);
        }
    }

    @Override
    public void onConnectionError(int statusCode, int requestCode) {}

    @Override
    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String message) {
        // No toast once the dialog is detached.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cast assumes the host is a BaseActivity; any other host throws ClassCastException.
     */
    public BaseActivity getTapasActivity() {
        return (BaseActivity) getActivity();
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    protected abstract String getScreenName();

    protected abstract C getInitializeComponent();

    protected abstract void onInject(@NonNull C component);

    protected abstract void setupDialogInner();

    /** Pixels kept free on each side of the dialog window: the screens' side padding unless a dialog says otherwise. */
    protected int getDialogOuterSidePadding() {
        return getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
    }

    /** A host told when one of its dialogs closes; the tag says which one. */
    public interface DialogDismissListener {
        void onHandleDismiss(String tag);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof DialogDismissListener) {
            ((DialogDismissListener) getActivity()).onHandleDismiss(getTag());
        }
    }
}
