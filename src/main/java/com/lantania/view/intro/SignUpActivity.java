/*
 * Implements the sign-up screen: it takes an email and a password, checks them locally, and sends
 * them through accountRestClient inside a DefaultPandaRequestCallback. The SignUpActivity_
 * subclass fills the fields and calls the afterInject and afterViews hooks. That subclass also
 * moves requestSignUp onto a background task and onSignUpResult onto the main thread. A successful
 * sign-up hands a UserToken back to the caller with RESULT_OK and finishes. The other buttons
 * either open the terms page or return result 50004 to the caller.
 */
package com.lantania.view.intro;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.androidannotations.api.BackgroundExecutor;
import c.d.d.p;

import com.lantania.custom.callback.DefaultPandaRequestCallback;
import com.lantania.custom.exception.NullResponseDataException;
import com.lantania.custom.listener.SimpleTextWatcher;
import com.lantania.custom.model.Account;
import com.lantania.custom.model.Response;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.util.PandaUtil;
import com.lantania.custom.view.BaseSubActionbarFragmentActivity;
import com.lantania.rest.AccountRestClient;

public class SignUpActivity extends BaseSubActionbarFragmentActivity {

    /**
     * Must equal the id that SignUpActivity_ gives its background sign-up task, so that cancelAll
     * in onStop reaches that task.
     */
    private static final String BACKGROUND_ID = "SignUpActivity";

    /**
     * The two text fields are bound from the layout in SignUpActivity_.onViewChanged and stay null
     * until setContentView runs, which is why afterViews is the first place they are used.
     */
    EditText emailEditText;

    EditText passwordEditText;

    /**
     * Created in SignUpActivity_.init_ before super.onCreate, so it exists before any sign-up
     * request can start.
     */
    AccountRestClient accountRestClient;

    /**
     * Takes the token from the currently focused view, and PandaUtil.hideKeyboard receives it when
     * the done action fires.
     */
    final IBinder getWindowToken() {
        return getWindow().getCurrentFocus().getWindowToken();
    }

    /**
     * Called from init_ during onCreate, so the two ids given to overridePendingTransition replace
     * the default transition for this activity's opening.
     */
    void afterInject() {
        overridePendingTransition(2130968592, 2130968587);
    }

    void afterViews() {
        subActionBar.simpleTitleWithoutMoreButton("sign up for lantania");

        // Both fields share this listener. The done action checks the email first, then the
        // password, and requests sign-up only when both pass. It returns true, marking the action
        // handled, even when a check fails and only a toast is shown.
        TextView.OnEditorActionListener editorListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Handles using keyboard's done button
                    PandaUtil.hideKeyboard(SignUpActivity.this, getWindowToken());

                    if (!isValidEmail()) {
                        Toast.makeText(SignUpActivity.this, "Please enter a valid email address.", Toast.LENGTH_SHORT).show();
                    } else if (!isValidPassword()) {
                        Toast.makeText(SignUpActivity.this, "Whoa, not so fast! A password is required.", Toast.LENGTH_SHORT).show();
                    } else {
                        requestSignUp();
                    }
                    result = true;
                }
                return result;
            }
        };

        emailEditText.setOnEditorActionListener(editorListener);
        passwordEditText.setOnEditorActionListener(editorListener);

        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            // These are indexes into getCompoundDrawables, whose array order is left, top, right,
            // bottom.
            final int DRAWABLE_LEFT = 0;
            final int DRAWABLE_TOP = 1;
            final int DRAWABLE_RIGHT = 2;
            final int DRAWABLE_BOTTOM = 3;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable rightDrawable = emailEditText.getCompoundDrawables()[DRAWABLE_RIGHT];
                    // A tap counts only when its raw x lies within the right drawable's width of
                    // the field's right edge. For example, with getRight 600 and a drawable 48
                    // wide, touches at x of 552 or more clear the field.
                    if (rightDrawable != null && event.getRawX() >= (emailEditText.getRight() - rightDrawable.getBounds().width())) {
                        // Clear input
                        emailEditText.setText("");
                        // Removes every compound drawable, including the clear icon that the touch
                        // just hit.
                        emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        result = true;
                    }
                }
                return result;
            }
        });

        passwordEditText.setOnTouchListener(new View.OnTouchListener() {
            final int DRAWABLE_LEFT = 0;
            final int DRAWABLE_TOP = 1;
            final int DRAWABLE_RIGHT = 2;
            final int DRAWABLE_BOTTOM = 3;

            // Starts false, so the first tap on the icon takes the else branch: it drops the
            // masking and swaps the icon.
            private boolean visible;

            public boolean isVisible() {
                return this.visible;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    Drawable rightDrawable = passwordEditText.getCompoundDrawables()[DRAWABLE_RIGHT];
                    if (rightDrawable != null && event.getRawX() >= (passwordEditText.getRight() - rightDrawable.getBounds().width())) {
                        // Toggle password visibility
                        if (visible) {
                            // Each tap flips visible, so the masked and plain branches alternate
                            // and each one sets its own icon.
                            passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837800, 0);
                            visible = false;
                        } else {
                            passwordEditText.setTransformationMethod(null);
                            passwordEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837799, 0);
                            visible = true;
                        }
                        // Keeps focus in the password field after the tap on its icon.
                        passwordEditText.requestFocus();
                        result = true;
                    }
                }
                return result;
            }
        });

        emailEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The right-hand drawable appears only when p.b returns true for the current text;
                // otherwise all compound drawables are removed. The touch listener above relies on
                // that drawable being present to detect taps on it.
                if (p.b(s.toString())) {
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2130837798, 0);
                } else {
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                }

                emailEditText.requestFocus();
            }
        });
    }

    /**
     * Returns result 50004 to the caller. Leaving through onBackPressed also applies that method's
     * closing transition.
     */
    void facebookSignUpButton() {
        setResult(50004);
        onBackPressed();
    }

    boolean isValidEmail() {
        return isValidEmail(emailEditText.getText().toString());
    }

    boolean isValidEmail(String email) {
        boolean result = true;
        if (email == null || email.isEmpty()) {
            result = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            result = false;
        }
        return result;
    }

    /**
     * Trims the text first, so a password made only of spaces counts as missing. requestSignUp
     * sends the same trimmed text.
     */
    boolean isValidPassword() {
        return isValidPassword(passwordEditText.getText().toString().trim());
    }

    boolean isValidPassword(String password) {
        return !(password == null || password.isEmpty());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is overridden after super.onBackPressed, so it applies to the finish that
        // the back press starts.
        overridePendingTransition(2130968583, 2130968593);
    }

    /**
     * Tags the token with "Email" and returns it under the extra "userToken" with RESULT_OK. The
     * subclass posts this call to the main thread.
     */
    void onSignUpResult(UserToken userToken) {
        userToken.setVia("Email");
        Intent data = new Intent();
        data.putExtra("userToken", userToken);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels background tasks whose id is BACKGROUND_ID and interrupts one that is already
        // running, so a sign-up request does not outlive the visible screen.
        BackgroundExecutor.cancelAll(BACKGROUND_ID, true);
    }

    /**
     * Each call builds a new callback. A network-error retry calls requestSignUp again, which in
     * SignUpActivity_ schedules a fresh background task. The cancel and server-OK callbacks do
     * nothing, which leaves the user on the form.
     */
    void requestSignUp() {
        new DefaultPandaRequestCallback() {

            @Override
            protected void onNetworkAlertDialogCancelCallback() {

            }

            @Override
            protected void onNetworkAlertDialogRetryCallback(Exception e) {
                requestSignUp();
            }

            @Override
            protected void onServerAlertDialogOkCallback() {

            }

            @Override
            public Response onStart() {
                // Builds the Account from the field text as it is when the request starts. The
                // email is trimmed here even though isValidEmail checked it without trimming.
                Account account = new Account();
                account.setEmail(emailEditText.getText().toString().trim());
                account.setPassword(passwordEditText.getText().toString().trim());
                return accountRestClient.postSignUp(account);
            }

            @Override
            public void onSuccess(Response response) {
                // A response without a token raises NullResponseDataException, carrying the raw
                // response. Otherwise the newbie flag from the same response data is copied onto
                // the token before it goes back to the caller.
                UserToken userToken = response.getData().getUserToken();
                if (userToken == null) {
                    throw new NullResponseDataException(response.getRawResponse());
                } else {
                    userToken.setNewbie(response.getData().isNewbie());
                    onSignUpResult(userToken);
                }
            }
        }.respectServerMessage().start(this);
    }

    void tos() {
        // Opens the terms page with an ACTION_VIEW intent, handled by whichever app accepts it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://lantania.com/tos")));
    }
}
