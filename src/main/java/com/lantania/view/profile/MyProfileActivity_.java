/*
 * Final subclass of MyProfileActivity that injects its collaborators, sets a fixed layout, and
 * runs _afterViews and then afterViews from onViewChanged. It also reroutes three methods by
 * thread. Two UI updates are posted to the main looper, and requestGetUpdateInfo runs on
 * AndroidAnnotations' BackgroundExecutor, each calling the parent's version. In each case the
 * parent body runs asynchronously rather than inside the call.
 */
package com.lantania.view.profile;

import android.content.Context;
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
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;

public final class MyProfileActivity_
    extends MyProfileActivity
    implements a_2, b_2{


    private final c_2 onViewChangedNotifier_ = new c_2();
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread posts
     * them.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    public static MyProfileActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new MyProfileActivity_$IntentBuilder_(supportFragment);
    }

    public static MyProfileActivity_$IntentBuilder_ intent(Context context) {
        return new MyProfileActivity_$IntentBuilder_(context);
    }

    public static MyProfileActivity_$IntentBuilder_ intent(android.app.Fragment fragment) {
        return new MyProfileActivity_$IntentBuilder_(fragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned here goes back to c_2.a after super.onCreate, bracketing init_ and
        // the parent's onCreate.
        c_2 previousNotifier = c_2.a(this.onViewChangedNotifier_);
        // Injection comes before super.onCreate, so pref, the REST client, the reading-list
        // manager and the Mixpanel helper are already set when the parent's onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        setContentView(2130903076);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        readingListManager = ReadingListManager_.getInstance_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        _afterInject();
        c_2.a((b_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void updateReadingListNotiDot() {
        // Posted to the main thread, so the parent's version runs later on the UI thread rather
        // than inside this call.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                MyProfileActivity_.super.updateReadingListNotiDot();
            }
        });
    }

    @Override
    public void updateInfoCallback() {
        // Uses the same main-thread hand-off as updateReadingListNotiDot, for the parent's
        // updateInfoCallback.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                MyProfileActivity_.super.updateInfoCallback();
            }
        });
    }

    @Override
    public void requestGetUpdateInfo() {
        // Task id "UPDATE_INFO" with zero delay, so the parent's request runs off the calling
        // thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("UPDATE_INFO", 0, "") {


            @Override
            public void execute() {
                try {
                    MyProfileActivity_.super.requestGetUpdateInfo();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        }
        );
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only when SdkVersionHelper.getSdkInt() is below 5 does a first, non-repeated back press call onBackPressed.
        // super.onKeyDown still runs in every case.
        if ((SdkVersionHelper.getSdkInt()<Build.VERSION_CODES.ECLAIR)&&((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0))) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // _afterViews runs before afterViews, so whatever the parent prepares there is ready when
        // the tab and fragment are configured.
        _afterViews();
        afterViews();
    }
}
