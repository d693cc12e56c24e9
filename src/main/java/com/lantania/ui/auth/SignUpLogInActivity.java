/*
 * Hosts a two-tab pager for sign-up and log-in, each page a BaseAuthFragment, and reports the
 * outcome to the calling screen through setResult. invalidateSignUp and invalidateLogIn hand form
 * bodies to the presenter, and errors or completion come back through onError, onApiError and
 * authCompleted, which update the button on whichever page is current. Tab position 0 is sign-up
 * and 1 is log-in, which fixes the toolbar color, status bar color and analytics screen name for
 * each page.
 */
package com.lantania.ui.auth;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.TapasCode;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasError;
import com.lantania.injection.activity.DaggerSignUpLogInActivityComponent;
import com.lantania.injection.activity.SignUpLogInActivityComponent;
import com.lantania.injection.activity.SignUpLogInActivityModule;
import com.lantania.ui.adapter.ConnectionPagerAdapter;
import com.lantania.ui.common.BaseAuthFragment;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.ui.dialog.ForgotPasswordDialog;
import com.lantania.util.TapasNavUtils;

import java.util.List;

import javax.inject.Inject;

public class SignUpLogInActivity extends BasePresenterActivity<SignUpLogInActivityComponent, SignUpLogInPresenter>
        implements SignUpLogInContract.View {

    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_tab) TabLayout tabLayout;
    /**
     * Each injected page must be a BaseAuthFragment, because the button-state and error code casts
     * the current page to that type.
     */
    @Inject List<Fragment> pages;


    @Override
    protected Toolbar getToolbar() {
        toolbar.setTitle("");
        return toolbar;
    }

    @Override
    protected int getLayoutResId(){

        return R.layout.activity_signup_login;
    }

    @Override
    protected String getScreenName(){
        // Null here; screen-view hits for this screen are sent per tab by sendScreenViewEvent.
        return null;
    }


    @Override
    protected SignUpLogInActivityComponent getInitializeComponent() {
        return DaggerSignUpLogInActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .signUpLogInActivityModule(new SignUpLogInActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SignUpLogInActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void setupLayout() {

        // The up arrow, with a custom drawable, is enabled only when an action bar is present.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
        }

        // setStatusBarColor exists only from API 21, so older devices keep the default status bar
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tapas_mint_shadow));

        // Tabs are added in pager order, tab 0 sign-up and tab 1 log-in, matching positions 0 and
        // 1 in onPageSelected.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_sign_up));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_log_in));
        showViewPages(pages);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the current page's button to STATE_NORMAL each time the screen returns to the
        // front.
        updateCurrentPageButtonState(ProgressButton.STATE_NORMAL);
    }

    @Override
    public void onError(String message) {
        // The current page's button is reset before the base error handling runs.
        BaseAuthFragment fragment = (BaseAuthFragment) ((ConnectionPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        if (fragment != null)
            fragment.updateButtonState(ProgressButton.STATE_NORMAL);

        super.onError(message);
    }

    @Override
    public void onApiError(TapasError result) {
        BaseAuthFragment fragment = (BaseAuthFragment) ((ConnectionPagerAdapter)pager.getAdapter()).getItem(pager.getCurrentItem());

        // Invalid-data errors go to the form as field errors and leave the button state unchanged;
        // every other error resets the button and shows at most one toast. A code of 500 or more
        // that matches neither named code shows the server message, while a lower code shows the
        // API message if it is non-empty and otherwise nothing.
        if (result.getCode() == TapasCode.ERROR_INVALID_DATA) {
            if (fragment != null)
                fragment.setErrors(result.getDetails());
        } else {
            if (fragment != null)
                fragment.updateButtonState(ProgressButton.STATE_NORMAL);

            int code = result.getCode();
            if (code == TapasCode.ERROR_CONNECTION_LOST) {
                showToast(R.string.error_connection_lost);
            } else if (code >= 500) {
                showToast(R.string.error_internal_server);
            } else if (result.getMessage() != null && !result.getMessage().isEmpty()) {
                showToast(result.getMessage());
            }
        }
    }

    @Override
    public void showViewPages(List<Fragment> pages) {
        final ConnectionPagerAdapter adapter = new ConnectionPagerAdapter(getSupportFragmentManager(), pages);
        // The first screen event is sent here because the page listener is attached after
        // setAdapter, so no onPageSelected call arrives for the initial page 0.
        sendScreenViewEvent(0);
        pager.setAdapter(adapter);
        // The two listeners sync both ways: tab taps move the pager, and swipes move the tab
        // indicator through super.onPageSelected.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager));
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                sendScreenViewEvent(position);
                // Only position 0 gets the mint colors and any other position gets quince;
                // position 1, for example, sends login_screen and turns the toolbar and status bar
                // quince.
                toolbar.setBackgroundColor(ContextCompat.getColor(SignUpLogInActivity.this, position == 0 ? R.color.tapas_mint : R.color.tapas_quince));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    getWindow().setStatusBarColor(ContextCompat.getColor(SignUpLogInActivity.this, position == 0 ? R.color.tapas_mint_shadow : R.color.tapas_quince_shadow));
            }
        });
    }

    private void sendScreenViewEvent(int position) {
        // Without a tracker no hit is sent.
        if (getTracker() != null) {
            getTracker().setScreenName(position == 0 ? "signup_screen" : "login_screen");
            getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    @Override
    public void showForgotPasswordDialog() {
        TapasNavUtils.from(this).showDialog(ForgotPasswordDialog.newInstance());
    }

    @Override
    public void sendForgotPasswordEmail(String email) {
        // Forwards the address unchanged to the presenter's findPassword.
        getPresenter().findPassword(email);
    }

    @Override
    public void updateCurrentPageButtonState(int state) {
        BaseAuthFragment fragment = (BaseAuthFragment) ((ConnectionPagerAdapter)pager.getAdapter()).getItem(pager.getCurrentItem());
        if (fragment != null)
            fragment.updateButtonState(state);
    }

    @Override
    public void authCompleted(int type, TapasAuth tapasAuth, boolean friendCodeState) {
        // The button goes to STATE_DONE before the result is set and the screen closes.
        updateCurrentPageButtonState(ProgressButton.STATE_DONE);
        // Type 103 returns result 101 with the auth object and friend-code flag as extras; any
        // other type returns 102 with no data. AuthPopupActivity reads exactly these under request
        // code 100.
        if (type == 103) {
            Intent i = new Intent();
            i.putExtra("user", tapasAuth);
            i.putExtra("friendCodeState", friendCodeState);
            setResult(101, i);
        } else {
            setResult(102);
        }
        finish();
    }

    /**
     * Public but absent from SignUpLogInContract.View, so callers need the concrete activity type;
     * both methods pass the body straight to the presenter.
     */
    public void invalidateSignUp(TapasAuthBody body) {
        getPresenter().requestSignUp(body);
    }

    public void invalidateLogIn(TapasAuthBody body) {
        getPresenter().requestLogIn(body);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up closes without setResult, so the caller receives RESULT_CANCELED.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
