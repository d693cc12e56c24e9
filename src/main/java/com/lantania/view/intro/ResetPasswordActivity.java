/*
 * Runs the reset-password screen: the send button turns active only while the email field holds a
 * valid address, a tap posts a reset request through accountRestClient, and the email-sent screen
 * is opened for a result. The activateSendButton flag links the text watcher to send(). When the
 * email-sent screen answers, onResult closes this activity, and onStop cancels background work
 * filed under BACKGROUND_ID.
 */
package com.lantania.view.intro;

import android.os.IBinder;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import c.d.d.p;

import com.lantania.R;
import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.listener.SimpleTextWatcher;
import com.lantania.custom.model.Account;
import com.lantania.custom.model.Response;
import com.lantania.custom.text.style.PandaBoldSpan;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarActivity;
import com.lantania.rest.AccountRestClient;

public class ResetPasswordActivity extends BaseSubActionbarActivity {

    /**
     * Must equal the task id that ResetPasswordActivity_ gives the queued reset request, or
     * cancelAll in onStop misses that task.
     */
    private static final String BACKGROUND_ID = "ResetPassword";
    /**
     * Request code for the email-sent screen; ResetPasswordActivity_.onActivityResult matches the
     * literal 20000, so both must change together.
     */
    private static final int REQUEST = 20_000;

    TextView resetPasswordDescription;

    EditText email;
    TextView send;
    View rootView;

    AccountRestClient accountRestClient;

    /**
     * Starts false, so send() does nothing until the watcher sees a valid address; it is written
     * only by activateSendButton and deactivateSendButton.
     */
    private boolean activateSendButton;

    void afterInject() {
        overridePendingTransition(R.anim.slide_from_right, R.anim.fade_out);
    }

    void afterViews() {
        subActionBar.simpleTitleWithoutMoreButton("reset your password");

        resetPasswordDescription.setText(getDescriptionWithBold());
        resetPasswordDescription.requestLayout();

        // Checked after every edit: text failing either check, an empty field included, greys the
        // button and keeps focus in the email field.
        email.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (p.b(s.toString())) {
                    if (isValidEmail()) {
                        activateSendButton();
                    } else {
                        deactivateSendButton();
                        email.requestFocus();
                    }
                } else {
                    deactivateSendButton();
                    email.requestFocus();
                }
            }
        });
    }

    private CharSequence getDescriptionWithBold() {
        String desc = getString(R.string.describe_reset_password);
        String token = "##";
        return PandaUtil.setSpanBetweenTokens(desc, token, new PandaBoldSpan());
    }

    void activateSendButton() {
        activateSendButton = true;
        send.setBackgroundColor(getResources().getColor(R.color.lightish_blue));
        send.setTextColor(getResources().getColor(R.color.white));
    }

    void deactivateSendButton() {
        activateSendButton = false;
        send.setBackgroundColor(getResources().getColor(R.color.white_four));
        send.setTextColor(getResources().getColor(R.color.greyish_50));
    }

    /**
     * Called when the send button is clicked.
     * Hides the keyboard and requests the reset if the button is active.
     */
    void send() {
        // The flag is cleared before the request, so a second tap while it runs returns here; the
        // next valid edit turns the button back on.
        if (!activateSendButton) return;

        // Disable send button after clicking on it.
        deactivateSendButton();

        PandaUtil.hideKeyboard(this, getWindowToken());

        requestResetPassword();
    }

    // Called when the email-sent screen returns a result.
    void onResult() {
        // The exit animation is set before finish, so the screen leaves by sliding down.
        overridePendingTransition(0, R.anim.slide_to_bottom);
        finish();
    }

    /**
     * Backgrounded
     */
    void requestResetPassword() {
        new DefaultPandaRequestCallback() {

            @Override
            public Response onStart() {

                Account account = new Account();
                // The address is read from the field when onStart runs, not when send was tapped.
                account.setEmail(email.getText().toString());

                Response response = accountRestClient.postResetPassword(account);

                return response;
            }

            @Override
            public void onSuccess(Response response) {
                // The address passed on comes from the response data, not from the edit text.
                handleResetPassword(response.getData().getEmail());
            }
        }.start(this);
    }

    void handleResetPassword(String email) {
        EmailSentActivity_.intent(this).email(email).startForResult(REQUEST);
    }


    /**
     * Utils
     */
    boolean isValidEmail() {
        return isValidEmail(email.getText().toString());
    }

    boolean isValidEmail(String email) {
        // Both checks must pass; any text with no @ fails the EMAIL_ADDRESS pattern.
        return p.b(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    private IBinder getWindowToken() {
        return rootView.getWindowToken();
    }

    // Cancels any pending background reset request.
    @Override
    protected void onStop() {
        super.onStop();
        // Passing true allows an already running reset task to be interrupted, not only queued
        // ones dropped.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Keyboard hiding and the exit transition follow the superclass back handling.
        PandaUtil.hideKeyboard(this, getWindowToken());
        overridePendingTransition(R.anim.fade_in, R.anim.slide_to_right);
    }

}
