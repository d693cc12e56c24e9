/*
 * Subclass of ReadingListActivity that assigns its dependencies, sets activity_reading_list as
 * content and runs the after-views steps on each content change. onCreate calls init_ and
 * super.onCreate between storing and restoring the value returned by c_2.a, then sets the content
 * view. Each setContentView overload passes this to onViewChangedNotifier_, and onViewChanged
 * calls _afterViews and then afterViews. requestGetUpdateInfo is moved onto a BackgroundExecutor
 * thread, while updateInfoCallback and updateReadingListNotiDot are posted to the main thread
 * through handler_. IntentBuilder_ builds start intents for this activity from a Context, a
 * platform Fragment or a support Fragment.
 */
package com.lantania.view.readinglist;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;


import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

public final class ReadingListActivity_
    extends ReadingListActivity
    implements c.a.a.d.a_2, c.a.a.d.b_2
{

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * calls the callbacks.
     */
    Handler handler_ = new Handler(Looper.getMainLooper());

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view is set only after the stored value is restored. init_ and
        // super.onCreate both run before the restore.
        c.a.a.d.c_2 previousNotifier = c.a.a.d.c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a.a.d.c_2.a(previousNotifier);
        setContentView(R.layout.activity_reading_list);
    }

    private void init_(Bundle savedInstanceState) {
        // These fields are assigned before super.onCreate runs, so the base class lifecycle
        // already has pref, accountRestClient, readingListManager and mixpanelHelper available.
        // _afterInject runs after all of them are set.
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        readingListManager = ReadingListManager_.getInstance_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        _afterInject();
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR, a first back-key press (repeat count 0) is turned into onBackPressed. On
        // every SDK level the key event is still passed to super afterwards.
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(c.a.a.d.a_2 hasViews) {
        // The base class's _afterViews runs first, then ReadingListActivity.afterViews, which sets
        // the tab and creates the fragment on its first run.
        _afterViews();
        afterViews();
    }

    @Override
    public void requestGetUpdateInfo() {
        // Runs the superclass request on a BackgroundExecutor thread with no delay. Any Throwable
        // is handed to the default uncaught exception handler so it is not swallowed by the
        // executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("UPDATE_INFO", 0, "") {


            @Override
            public void execute() {
                try {
                    ReadingListActivity_.super.requestGetUpdateInfo();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    public void setContentView(int layoutResID) {
        // super is called first so the new layout exists before this is passed to
        // onViewChangedNotifier_.
        super.setContentView(layoutResID);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public void updateInfoCallback() {
        // Posting to handler_ lets a background request call this method while the superclass
        // callback still touches views on the main thread.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                ReadingListActivity_.super.updateInfoCallback();
            }

        }
        );
    }

    @Override
    public void updateReadingListNotiDot() {
        // The superclass update of the action bar dot runs on the main thread via handler_.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                handler_.post(new Runnable() {


                    @Override
                    public void run() {
                        ReadingListActivity_.super.updateReadingListNotiDot();
                    }

                }
                );
            }

        }
        );
    }

    /**
     * Holds at most one fragment, set only by the fragment constructors, so startForResult can
     * deliver the result to that fragment.
     */
    public static class IntentBuilder_ extends c.a.a.a.a_2<IntentBuilder_> {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, ReadingListActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            // The context comes from fragment.getActivity(), so the fragment must be attached to
            // an activity when the builder is created.
            super(fragment.getActivity(), ReadingListActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), ReadingListActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment takes precedence over a platform fragment. With neither set, the
            // base builder starts the activity from its context. Starting through a fragment
            // routes the result to that fragment's onActivityResult.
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
