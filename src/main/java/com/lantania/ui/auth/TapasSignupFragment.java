/*
 * Sign-up tab screen. It shows the policy text with tappable links and, on continue, builds a
 * TapasAuthBody from email, password and time offset and passes it to the hosting
 * SignUpLogInActivity's invalidateSignUp.
 */
package com.lantania.ui.auth;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseAuthFragment;
import com.lantania.util.TapasUtils;

public class TapasSignupFragment extends BaseAuthFragment {

    /**
     * Set by TapasSignupFragment_ViewBinding and reset to null when that binding unbinds.
     */
    @BindView(R.id.agreement)
    TextView agreement;

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Spanned html;
        // From API 24 the mode-taking fromHtml is used because the single-argument form is
        // deprecated there; legacy mode keeps the older block spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            html = Html.fromHtml(getString(R.string.text_policy_short), Html.FROM_HTML_MODE_LEGACY);
        } else {
            html = Html.fromHtml(getString(R.string.text_policy_short));
        }
        agreement.setText(html);
        // Without LinkMovementMethod the links in the policy text would be drawn but would not
        // respond to taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void btnContinueClicked(String email, String password) {
        // This is the same body the log-in screen builds; only the activity method differs, and
        // the host must be a SignUpLogInActivity for the cast to succeed.
        TapasAuthBody body = new TapasAuthBody();
        body.setEmail(email);
        body.setPassword(password);
        body.setOffsetTime(TapasUtils.getOffsetTime());
        ((SignUpLogInActivity) getTapasActivity()).invalidateSignUp(body);
    }
}
