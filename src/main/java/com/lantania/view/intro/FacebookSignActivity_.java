/*
 * Adds dependency setup, threading and result routing to FacebookSignActivity. onCreate runs
 * init_, then super.onCreate and the layout. init_ creates pref, the application instance,
 * accountRestClient and mixpanelHelper. Each setContentView overload passes this to
 * onViewChangedNotifier_, and onViewChanged calls afterViews, which starts the Facebook login.
 * onActivityResult routes the Facebook authorize result back to the session. requestSocialSign
 * runs the server call as a BackgroundExecutor task, while onLogInResult is posted to the main
 * thread so that setResult and finish run there.
 */
package com.lantania.view.intro;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.UserConnection;
import com.lantania.custom.model.UserToken;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;

public final class FacebookSignActivity_
    extends FacebookSignActivity
    implements a_2, b_2
{

    private final c_2 onViewChangedNotifier_ = new c_2();
    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        setContentView(2130903070);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        // accountRestClient must exist before afterViews can lead to requestSocialSign, which
        // calls postSignSocial on it.
        accountRestClient = new AccountRestClient_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        _afterInject();
        c_2.a((b_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        afterViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; only request code 64206 is forwarded, and other codes are ignored
        // here.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 64206:
                onFacebookAuthorizeResult(resultCode, data);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestSocialSign(final UserConnection userConnection) {
        // The id matches BACKGROUND_ID, which onStop passes to BackgroundExecutor.cancelAll.
        BackgroundExecutor.Task task_ = new BackgroundExecutor.Task("FacebookSignActivity", 0, "") {


            @Override
            public void execute() {
                try {
                    // Retry callbacks in the base method call requestSocialSign again, which
                    // dispatches to this override, so each retry is a new background task.
                    FacebookSignActivity_.super.requestSocialSign(userConnection);
                } catch (Throwable _e) {
                    // A failure is handed to the thread's default uncaught-exception handler
                    // instead of staying inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), _e);
                }
            }

        }
        ;
        BackgroundExecutor.execute(task_);
    }

    @Override
    public void onLogInResult(final UserToken userToken) {
        // The base method calls setResult and finish; posting makes them run on the main thread
        // even though the sign-in request was started from a background task.
        handler.post(new Runnable() {


            @Override
            public void run() {
                FacebookSignActivity_.super.onLogInResult(userToken);
            }

        }
        );
    }

    public static class IntentBuilder_
        extends c.a.a.a.a_2 <IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, FacebookSignActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), FacebookSignActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), FacebookSignActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // Support fragment first, then platform fragment, else the context, so
            // onActivityResult reaches whichever one launched the screen.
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
