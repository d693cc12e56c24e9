/*
 * Extends ResetPasswordActivity to fill in what its plain fields and hooks rely on. init_ sets
 * pref, lantaniaApplication and accountRestClient before the after-inject hooks, and onViewChanged
 * binds rootView, the description, email and send views before the after-views hooks.
 * requestResetPassword is queued on BackgroundExecutor under the id that onStop cancels, and
 * handleResetPassword is posted to the main looper, so the email-sent screen is started from the
 * UI thread. onActivityResult turns the REQUEST result into onResult.
 */
package com.lantania.view.intro;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.rest.AccountRestClient_;

public final class ResetPasswordActivity_
        extends ResetPasswordActivity
        implements a_2, b_2
{

    private Handler handler_;
    private final c_2 onViewChangedNotifier_ = new c_2();

    {
        // Bound to the main looper, so runnables posted through it run on the UI thread.
        handler_ = new Handler(Looper.getMainLooper());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only below ECLAIR is a first back press (repeat count 0) sent to onBackPressed here; on
        // all levels the event then goes to super.onKeyDown.
        if (SdkVersionHelper.getSdkInt()< Build.VERSION_CODES.ECLAIR) {
            if(keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getRepeatCount() == 0) {
                onBackPressed();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void handleResetPassword(final String email) {
        // Whatever thread calls this, the superclass method that starts EmailSentActivity_ runs
        // later on the UI thread; the email is final so the runnable can capture it.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ResetPasswordActivity_.super.handleResetPassword(email);
            }

        }
        );
    }

    @Override
    public void requestResetPassword() {
        // "ResetPassword" equals BACKGROUND_ID, the id onStop passes to BackgroundExecutor.cancelAll, so keep the two
        // strings identical. Any Throwable from the request goes to the thread's default uncaught
        // exception handler.
        BackgroundExecutor.Task task = new BackgroundExecutor.Task("ResetPassword", 0, "") {

            @Override
            public void execute() {
                try {
                    ResetPasswordActivity_.super.requestResetPassword();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
                ;
        // execute only queues the task, so requestResetPassword returns before the reset request
        // is sent.
        BackgroundExecutor.execute(task);
    }

    /**
     * Fields are set before _afterInject and afterInject, so the overridePendingTransition call in
     * afterInject runs with them already in place.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        _afterInject();
        afterInject();
    }

    public static ResetPasswordActivity_.IntentBuilder_ intent(Context context) {
        return new ResetPasswordActivity_.IntentBuilder_(context);
    }

    public static ResetPasswordActivity_.IntentBuilder_ intent(Fragment fragment) {
        return new ResetPasswordActivity_.IntentBuilder_(fragment);
    }

    public static ResetPasswordActivity_.IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ResetPasswordActivity_.IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier returned here goes back to c_2.a after init_ and super.onCreate, so the
        // pair brackets both calls.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The layout is set after super.onCreate, and the setContentView override then passes this
        // activity to onViewChangedNotifier_.
        setContentView(2130903075);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 20000 is REQUEST from the superclass; any result for it, a cancelled one
        // included, calls onResult and so finishes this screen, while other request codes reach
        // only super.
        switch (requestCode) {
            case 20000:
                onResult();
                break;
        }
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // Views are looked up by id and may be null when the layout lacks one; afterViews later
        // uses subActionBar, resetPasswordDescription and email.
        rootView = ((View)hasViews.findViewById(R.id.activity_reset_password_root_view));
        resetPasswordDescription = ((TextView)hasViews.findViewById(R.id.activity_reset_password_text_view_describe));
        email = ((EditText)hasViews.findViewById(R.id.activity_reset_password_edit_text_email));
        send = ((TextView)hasViews.findViewById(R.id.activity_reset_password_text_view_send));
        // send is the only view given a click handler here; if it is missing, nothing calls
        // send().
        if (send!= null) {
            send.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    ResetPasswordActivity_.this.send();
                }

            }
            );
        }
        _afterViews();
        afterViews();
    }

    /**
     * The Fragment constructors take their context from fragment.getActivity() and keep the
     * fragment so the result returns to it.
     */
    public static class IntentBuilder_
            extends c.a.a.a.a_2 <ResetPasswordActivity_.IntentBuilder_>
    {

        private Fragment fragment_;
        private android.support.v4.app.Fragment fragmentSupport_;

        public IntentBuilder_(Context context) {
            super(context, ResetPasswordActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ResetPasswordActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ResetPasswordActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment takes precedence, then a platform fragment; only without either
            // does the base builder start the activity itself.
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
