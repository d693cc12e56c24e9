package com.lantania.view.intro;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.exception.NullResponseDataException;
import com.lantania.custom.model.Account;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarFragmentActivity;
import com.lantania.rest.AccountRestClient;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Email log-in of the oldest screens. Done on either field sends the email and password; a
 * successful log-in returns RESULT_OK with the token under "userToken" (as sign-up does), the
 * Facebook button returns 50004 so the caller starts the Facebook sign-in, and "forgot password"
 * opens the reset screen.
 */
public class LogInActivity extends BaseSubActionbarFragmentActivity {

    private static final String BACKGROUND_ID = "LogInActivity";

    EditText emailEditText;

    EditText passwordEditText;

    AccountRestClient accountRestClient;

    void afterInject() {
    }

    void afterViews() {
        subActionBar.simpleTitleWithoutMoreButton("log in to lantania");

        TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                PandaUtil.hideKeyboard(LogInActivity.this, textView.getWindowToken());
                if (emailEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(LogInActivity.this, "Please enter your email address.", Toast.LENGTH_SHORT).show();
                } else if (passwordEditText.getText().toString().isEmpty()) {
                    Toast.makeText(LogInActivity.this, "Whoa, not so fast! A password is required.", Toast.LENGTH_SHORT).show();
                } else {
                    requestLogIn();
                }
                return true;
            }
        };
        emailEditText.setOnEditorActionListener(editorListener);
        passwordEditText.setOnEditorActionListener(editorListener);
    }

    void facebookLogInButton() {
        setResult(50004);
        onBackPressed();
    }

    void forgotPassword() {
        ResetPasswordActivity_.intent(this).start();
    }

    void onLogInResult(UserToken userToken) {
        userToken.setVia("Email");
        Intent data = new Intent();
        data.putExtra("userToken", userToken);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    void requestLogIn() {
        new DefaultPandaRequestCallback() {

            @Override
            protected void onNetworkAlertDialogRetryCallback(Exception e) {
                requestLogIn();
            }

            @Override
            public Response onStart() {
                Account account = new Account();
                account.setEmail(emailEditText.getText().toString().trim());
                account.setPassword(passwordEditText.getText().toString().trim());
                return accountRestClient.postSignIn(account);
            }

            @Override
            public void onSuccess(Response response) {
                UserToken userToken = response.getData().getUserToken();
                if (userToken == null) {
                    throw new NullResponseDataException(response.getRawResponse());
                }
                onLogInResult(userToken);
            }
        }.respectServerMessage().start(this);
    }
}
