/*
 * Extends LogInActivity with field setup, view binding and thread hand-off for the login screen.
 * onCreate keeps the notifier returned by c_2.a, runs init_, calls the superclass onCreate, passes
 * the kept notifier back to c_2.a, and only then sets the layout. Each setContentView override
 * passes this activity to onViewChangedNotifier_ after the content is installed. requestLogIn is
 * moved onto BackgroundExecutor, and onLogInResult is posted back to the main looper.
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

public final class LogInActivity_
        extends LogInActivity
        implements a_2, b_2
{

    /**
     * Built on the main looper in the instance initializer, so anything posted through it runs on
     * the UI thread whichever thread posts it.
     */
    private Handler handler_;
    private final c_2 onViewChangedNotifier_ = new c_2();

    {
        handler_ = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below ECLAIR is the back key handled here: a first press (repeat count 0) calls
        // onBackPressed and held-key repeats are ignored. On every SDK level the event still
        // reaches super.onKeyDown afterwards.
        if (SdkVersionHelper.getSdkInt()< Build.VERSION_CODES.ECLAIR) {
            if(keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestLogIn() {
        // The superclass requestLogIn runs inside this task, which is handed to BackgroundExecutor.execute. Any
        // Throwable it raises, Errors included, goes to the thread's default uncaught exception
        // handler.
        BackgroundExecutor.Task task = new BackgroundExecutor.Task("LogInActivity", 0, "") {

            @Override
            public void execute() {
                try {
                    LogInActivity_.super.requestLogIn();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
                ;
        // execute only queues the task, with zero delay and an empty serial, so requestLogIn
        // returns to its caller before the login request has run.
        BackgroundExecutor.execute(task);
    }

    /**
     * Fields are assigned before either after-inject hook, so _afterInject and afterInject can
     * already use pref, lantaniaApplication and accountRestClient.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        _afterInject();
        afterInject();
    }

    public static LogInActivity_.IntentBuilder_ intent(Context context) {
        return new LogInActivity_.IntentBuilder_(context);
    }

    public static LogInActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new LogInActivity_.IntentBuilder_(fragment);
    }

    public static LogInActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new LogInActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier handed back here is passed to c_2.a again once init_ and super.onCreate
        // finish, so the two calls bracket both steps.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The layout is set only after super.onCreate, when the injected fields already exist.
        setContentView(2130903072);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a_2)this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2)this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a_2)this);
    }

    @Override
    public void onLogInResult(final UserToken userToken) {
        // The superclass handler runs later on the UI thread, so onLogInResult returns before the
        // token is handled.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                LogInActivity_.super.onLogInResult(userToken);
            }

        }
        );
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // A lookup returns null when the layout lacks that id; the edit texts are stored as found,
        // but the two buttons get click listeners only when present.
        passwordEditText = ((EditText)hasViews.findViewById(R.id.activity_log_in_password));
        emailEditText = ((EditText)hasViews.findViewById(R.id.activity_log_in_edit_text_email));
        View view_  = hasViews.findViewById(R.id.activity_log_in_button_facebook);
        if (view_!= null) {
            view_ .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LogInActivity_.this.facebookLogInButton();
                }

            }
            );
        }
        view_ = hasViews.findViewById(R.id.activity_log_in_button_forgot_password);
        if (view_!= null) {
            view_ .setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LogInActivity_.this.forgotPassword();
                }

            }
            );
        }
        // The after-views hooks run only once every field and listener above is bound.
        _afterViews();
        afterViews();
    }

    /**
     * The Fragment constructors take their context from fragment.getActivity() and keep the
     * fragment, so the started activity reports its result back to that fragment.
     */
    public static class IntentBuilder_
            extends c.a.a.a.a_2 <LogInActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, LogInActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), LogInActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), LogInActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment is used first, then a platform fragment; the base builder starts
            // the activity only when neither was given.
            if (fragmentSupport_!= null) {
                fragmentSupport_.startActivityForResult(intent, requestCode);
            } else {
                if (fragment_!= null) {
                    fragment_.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }

    }

}
