/*
 * Subclass of SearchBrowseActivity that fills its dependency fields, sets a fixed layout and moves
 * several base methods onto other threads. onCreate runs init_, which assigns pref, the REST
 * client, the managers and then calls _afterInject, before the superclass onCreate, and sets the
 * layout last. Each setContentView overload then hands the activity to onViewChangedNotifier_, and
 * onViewChanged runs the two after-views hooks. requestGetUpdateInfo runs its base body on a
 * background task, while updateInfoCallback and updateReadingListNotiDot are posted to the main
 * thread through handler_.
 */
package com.lantania.view.search;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;


import com.lantania.LantaniaApplication_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

public final class SearchBrowseActivity_ extends SearchBrowseActivity
    implements c.a.a.d.a_2, c.a.a.d.b_2
{

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    private Handler handler_;

    public SearchBrowseActivity_()
    {
        // The handler is bound to the main looper rather than the constructing thread, so every
        // post through it runs on the UI thread.
        handler_ = new Handler(Looper.getMainLooper());
    }

    private void init_(Bundle savedInstanceState)
    {
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        accountRestClient = new AccountRestClient_(this);
        readingListManager = ReadingListManager_.getInstance_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        _afterInject();
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
    }

    public static SearchBrowseActivity_$IntentBuilder_ intent(Fragment fragment)
    {
        return new SearchBrowseActivity_$IntentBuilder_(fragment);
    }

    public static SearchBrowseActivity_$IntentBuilder_ intent(Context context)
    {
        return new SearchBrowseActivity_$IntentBuilder_(context);
    }

    public static SearchBrowseActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment fragment)
    {
        return new SearchBrowseActivity_$IntentBuilder_(fragment);
    }

    public void onCreate(Bundle savedInstanceState)
    {
        // The value returned when this activity's notifier is installed is kept in previous and
        // restored once super.onCreate returns, so only init_ and the superclass onCreate run
        // between the two calls.
        c.a.a.d.c_2 previous = c.a.a.d.c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a.a.d.c_2.a(previous);
        // The layout is set after super.onCreate, so the superclass onCreate runs before any view
        // of this layout exists.
        setContentView(0x7f030024);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // BACK is turned into onBackPressed by hand only below API level 5; only the first press,
        // with repeat count 0, triggers it, and held-key repeats do not. Every key still falls
        // through to super.onKeyDown.
        if(SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR)
        {
            switch(keyCode)
            {
            case KeyEvent.KEYCODE_BACK:
                if(event.getRepeatCount() == 0)
                    onBackPressed();
                break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onViewChanged(c.a.a.d.a_2 hasViews)
    {
        // _afterViews runs before afterViews.
        _afterViews();
        afterViews();
    }

    public void requestGetUpdateInfo()
    {
        // The task id "UPDATE_INFO" lets it be cancelled by that id, and any Throwable from the
        // base body goes to the default uncaught-exception handler.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("UPDATE_INFO", 0, "") {

            public void execute()
            {
                try
                {
                    SearchBrowseActivity_.super.requestGetUpdateInfo();
                }
                catch(Throwable exception)
                {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        }
);
    }

    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each overload notifies after the superclass has installed the content, so the new views
        // exist by the time onViewChangedNotifier_ receives the activity.
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams layoutParams)
    {
        super.setContentView(view, layoutParams);
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    public void updateInfoCallback()
    {
        // The call is posted rather than run directly, so it returns at once and the base body
        // runs later on the main thread, whatever thread calls it.
        handler_.post(new Runnable() {

            public void run()
            {
                SearchBrowseActivity_.super.updateInfoCallback();
            }

        }
);
    }

    public void updateReadingListNotiDot()
    {
        handler_.post(new Runnable() {

            public void run()
            {
                SearchBrowseActivity_.super.updateReadingListNotiDot();
            }

        }
);
    }
}
