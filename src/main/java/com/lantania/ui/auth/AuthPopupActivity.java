/*
 * Shows a sign-in popup with Facebook, Google and Tapas login plus a dismiss button, and returns
 * result code 104 to its caller once a user is ready to launch. Social logins go through the
 * injected SocialAuthHandler, which is offered every activity result. Tapas login opens
 * SignUpLogInActivity, whose results come back through onActivityResult and lead to account
 * detail, to the presenter, or straight to appLaunchByUser. The progress overlay is shown when a
 * social login starts and hidden in appLaunchByUser. Every close goes through the overridden
 * finish, so all exits use the slide-down animation.
 */
package com.lantania.ui.auth;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.lantania.R;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.injection.activity.AuthPopupActivityComponent;
import com.lantania.injection.activity.AuthPopupActivityModule;
import com.lantania.injection.activity.DaggerAuthPopupActivityComponent;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.util.SocialAuthHandler;
import com.lantania.util.TapasNavUtils;

import javax.inject.Inject;

public class AuthPopupActivity extends BasePresenterActivity<AuthPopupActivityComponent, AuthPopupPresenter>
        implements AuthPopupContract.View {

    @BindView(R.id.text) TextView text;
    @BindView(R.id.agreement) TextView agreement;
    @BindView(R.id.layout_progress) ViewGroup layoutProgress;

    @Inject SocialAuthHandler socialAuthHandler;

    @Override
    protected AuthPopupActivityComponent getInitializeComponent() {
        return DaggerAuthPopupActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .authPopupActivityModule(new AuthPopupActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull AuthPopupActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth_popup;
    }

    @Override
    protected String getScreenName() { return "auth_screen"; }

    @Override
    protected Toolbar getToolbar() { return null; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so it happens ahead of the base class's creation steps.
        checkPlayServices();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setupLayout() {
        // The two-argument fromHtml exists only from API 24 (N), so older devices fall back to the
        // one-argument form.
        Spanned terms = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ? Html.fromHtml(getString(R.string.text_policy), Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(getString(R.string.text_policy));

        agreement.setText(terms);
        // Without a LinkMovementMethod, links in the policy text would show but not respond to
        // taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());

        text.setText(R.string.text_auth_popup);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation replaces the default one; 0 means the
        // screen underneath gets no enter animation.
        overridePendingTransition(0, R.anim.slide_out_down);
    }

    @Override
    public void appLaunchByUser(User user, Gift gift) {
        hideLoading();
        Crashlytics.setUserName(user.getDisplayName());
        Crashlytics.setUserEmail(user.getEmail());

        // The gift extra is attached only when a gift exists; with a null gift the caller gets
        // result 104 and no data Intent.
        if (gift != null) {
            Intent i = new Intent();
            i.putExtra("gift", gift);
            setResult(104, i);
        } else {
            setResult(104);
        }
        finish();
    }

    @Override
    @OnClick(R.id.btn_login_facebook)
    public void requestAuthByFacebook() {
        showLoading();
        socialAuthHandler.requestAuthByFacebook();
    }

    @Override
    @OnClick(R.id.btn_login_google)
    public void requestAuthByGoogle() {
        showLoading();
        socialAuthHandler.requestAuthByGoogle();
    }

    @Override
    @OnClick(R.id.btn_login_tapas)
    public void requestAuthByTapas() {
        // Unlike the social buttons, this shows no loading overlay; the outcome arrives later
        // through onActivityResult.
        TapasNavUtils.from(this).toSignUpLogIn().move();
    }

    @Override
    public void finishAuthBySocial(String connection, TapasAuthBody body) {
        getPresenter().finishAuthBySocial(connection, body);
    }

    @Override
    public void showAccountDetail(TapasAuth tapasAuth, boolean friendCodeState){
        TapasNavUtils.from(this).toAccountDetail(tapasAuth, friendCodeState).move();
    }

    @OnClick(R.id.btn_dismiss)
    public void popupDismiss() {
        finish();
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(android.view.View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is offered to the social handler first, whatever its request code, before
        // the codes below are checked.
        socialAuthHandler.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            // SignUpLogInActivity.authCompleted returns 101 with the extras user and
            // friendCodeState, or 102 with no data; a 101 carrying friendCodeState true opens
            // account detail with that flag, while a missing flag reads as false.
            if (resultCode == 101) {
                showAccountDetail(
                        data.getParcelableExtra("user"),
                        data.getBooleanExtra("friendCodeState",false));
            } else if (resultCode == 102) {
                getPresenter().saveUserDataToLocal();
            }
        } else if (requestCode == 105
                && resultCode == 103) {
            // Request 105 with result 103 marks the user as changed, then ends the popup through
            // appLaunchByUser, which sets result 104.
            User user = data.getParcelableExtra("user");
            Gift gift = data.getParcelableExtra("gift");
            getPresenter().setUserChangedState(true);
            appLaunchByUser(user, gift);
        }
    }
}
