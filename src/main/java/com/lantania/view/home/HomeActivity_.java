/*
 * Concrete HomeActivity subclass that supplies dependencies and the "deepLink" intent extra, sets
 * the layout, and moves some base-class work to other threads. onCreate runs init_ before
 * super.onCreate, then sets layout 2130903076. onViewChanged runs _afterViews and then afterViews.
 * updateInfoCallback and updateReadingListNotiDot are posted to a main-looper handler, while
 * requestGetUpdateInfo runs through BackgroundExecutor. setIntent re-reads the extras so that
 * deepLink follows the newest intent.
 */
package com.lantania.view.home;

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

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.BackgroundExecutor;

import com.lantania.LantaniaApplication_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;

public final class HomeActivity_
    extends HomeActivity
    implements a_2, b_2
{

    public final static String DEEP_LINK_EXTRA = "deepLink";
    private final c_2 onViewChangedNotifier_ = new c_2();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread calls
     * the overrides below.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    /**
     * injectExtras_ runs before _afterInject, so deepLink is already set when that hook runs.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        readingListManager = ReadingListManager_.getInstance_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        injectExtras_();
        _afterInject(); 
        c_2.a((b_2) this);
    }

    /**
     * deepLink is assigned only when the key is present, so an intent without it keeps the
     * previous value. A present key with a null value sets deepLink to null.
     */
    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("deepLink")) {
                deepLink = ((DeepLink) extras_.getParcelable("deepLink"));
            }
        }
    }

    public static HomeActivity_$IntentBuilder_ intent(Context context) {
        return new HomeActivity_$IntentBuilder_(context);
    }

    public static HomeActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new HomeActivity_$IntentBuilder_(fragment);
    }

    public static HomeActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new HomeActivity_$IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned value is stored and passed back to c_2.a once init_ and super.onCreate have
        // finished.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        setContentView(2130903076);
    }

    /**
     * Below ECLAIR (API level 5), the first press of key code 4 also calls onBackPressed. In every
     * case the result is whatever super.onKeyDown returns.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)) {
            switch (keyCode) {
                case  4 :
                    if (event.getRepeatCount() == 0) {
                        this.onBackPressed();
                        result = super.onKeyDown(keyCode, event);
                    } else {
                        result = super.onKeyDown(keyCode, event);
                    }
                    break;
                default:
                    result = super.onKeyDown(keyCode, event);
                    break;
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * _afterViews always runs before the subclass's afterViews.
     */
    @Override
    public void onViewChanged(a_2 hasViews) {
        _afterViews();
        afterViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * Keeps deepLink in step with a replaced intent, so a later startDeepLinking forwards the
     * newly injected link.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    /**
     * Returns before the base method runs; the base call happens later on the main thread.
     */
    @Override
    public void updateInfoCallback() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                HomeActivity_.super.updateInfoCallback();
            }

        }
        );
    }

    @Override
    public void requestGetUpdateInfo() {
        // runs the base implementation on a background task
        BackgroundExecutor.Task task = new BackgroundExecutor.Task("UPDATE_INFO", 0, "") {


            @Override
            public void execute() {
                // Any Throwable from the base call is passed to the default uncaught-exception
                // handler, together with the worker thread.
                try {
                    HomeActivity_.super.requestGetUpdateInfo();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        ;
        // Returns at once; the base request runs later as task "UPDATE_INFO" with zero delay.
        BackgroundExecutor.execute(task);
    }

    /**
     * Like updateInfoCallback, this returns before the base method runs, and the base call then
     * happens on the main thread.
     */
    @Override
    public void updateReadingListNotiDot() {
        handler_.post(new Runnable() {


            @Override
            public void run() {
                HomeActivity_.super.updateReadingListNotiDot();
            }

        }
        );
    }

}
