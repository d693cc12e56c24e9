/*
 * Does the wiring for SignUpActivity. onCreate creates the preference, application and REST client
 * objects and runs the after-inject hooks. Setting the content view then triggers onViewChanged,
 * which binds the two text fields, attaches click handlers and runs the after-views hooks. The
 * class also moves requestSignUp onto a BackgroundExecutor task and onSignUpResult onto a
 * main-thread handler, and it offers static intent builders.
 */
package com.lantania.view.intro;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.rest.AccountRestClient_;

public final class SignUpActivity_ extends SignUpActivity implements a_2, b_2 {

    private final c_2 onViewChangedNotifier_ = new c_2();

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a(((b_2) this));
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        _afterInject();
        afterInject();
    }

    public static SignUpActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new SignUpActivity_$IntentBuilder_(fragment);
    }

    public static SignUpActivity_$IntentBuilder_ intent(Context context) {
        return new SignUpActivity_$IntentBuilder_(context);
    }

    public static SignUpActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new SignUpActivity_$IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // onViewChangedNotifier_ is passed to c_2.a only around init_ and super.onCreate, and the
        // value returned then is passed back afterwards. setContentView is called only after that
        // restore.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // Setting the layout calls onViewChanged through the setContentView override below, so
        // afterViews runs within onCreate.
        setContentView(R.layout.intro_sign_up);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press, not key repeats, calls onBackPressed, and only when SdkVersionHelper.getSdkInt() is below
        // 5. The key still reaches super.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR
                && keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onSignUpResult(final UserToken userToken) {
        // Posting to handler_ makes setResult and finish run on the UI thread, even when the call
        // comes from the request running on a background task.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SignUpActivity_.super.onSignUpResult(userToken);
            }
        });
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        passwordEditText = ((EditText) hasViews.findViewById(R.id.password_edittext));
        emailEditText = ((EditText) hasViews.findViewById(R.id.email_edittext));
        View view_facebook = hasViews.findViewById(R.id.facebook_button);
        // Click handlers are attached only to views found in the layout; a missing button is
        // skipped without error.
        if (view_facebook != null) {
            view_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    facebookSignUpButton();
                }
            });
        }
        View view_tos = hasViews.findViewById(R.id.tos);
        if (view_tos != null) {
            view_tos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tos();
                }
            });
        }
        // The base hook _afterViews runs before the activity's own afterViews, which needs the
        // fields bound just above.
        _afterViews();
        afterViews();
    }

    @Override
    public void requestSignUp() {
        // The task id "SignUpActivity" matches BACKGROUND_ID, so cancelAll in onStop reaches this
        // task. A delay of 0 starts it without waiting.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("SignUpActivity", 0, "") {
            @Override
            public void execute() {
                try {
                    SignUpActivity_.super.requestSignUp();
                } catch (Throwable e) {
                    // Any throwable from the request on this thread goes to the default
                    // uncaught-exception handler.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant calls the notifier after the view is set, so the fields and
        // listeners are bound from the new layout.
        onViewChangedNotifier_.a(((a_2) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a(((a_2) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a(((a_2) this));
    }

}
