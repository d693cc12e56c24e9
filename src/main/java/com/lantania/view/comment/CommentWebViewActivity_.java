/*
 * Subclass that fills in the activity's dependencies, intent extras and views before the base
 * hooks use them. onCreate installs its own OnViewChangedNotifier while init_ runs and restores
 * the previous one after super.onCreate. init_ creates the preference store, application, REST
 * client and analytics helper, reads the extras, and then runs both afterInject hooks. Setting the
 * content view triggers notifyViewChanged, which calls onViewChanged to bind the two views and run
 * afterViews. By then url, episode and where have already been read. IntentBuilder_ writes those
 * extras under the same keys that injectExtras_ reads.
 */
package com.lantania.view.comment;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.Episode;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.custom.view.PandaImeWebView;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public final class CommentWebViewActivity_
    extends CommentWebViewActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * These keys are shared by the builder setters and injectExtras_, so both sides must change
     * together.
     */
    public final static String URL_EXTRA = "url";
    public final static String EPISODE_EXTRA = "episode";
    public final static String WHERE_EXTRA = "where";
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was active before, so the registration inside
        // init_ lands on onViewChangedNotifier_ and the earlier notifier can be restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after injection, so the onViewChanged and afterViews it triggers
        // see the fields already filled.
        setContentView(2130903065);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        testRestClient = new TestRestClient_(this);
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        // Extras are read before afterInject, so the transition hook and later hooks can rely on
        // them.
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // An absent bundle or key leaves its field unchanged, which is null on a fresh instance.
        if (extras_!= null) {
            if (extras_.containsKey(URL_EXTRA)) {
                url = extras_.getString(URL_EXTRA);
            }
            if (extras_.containsKey(EPISODE_EXTRA)) {
                episode = ((Episode) extras_.getParcelable(EPISODE_EXTRA));
            }
            if (extras_.containsKey(WHERE_EXTRA)) {
                where = extras_.getString(WHERE_EXTRA);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        // When a new intent arrives, its extras are re-read. Only the keys it contains overwrite
        // the current fields.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Views are looked up on each content change, and then both afterViews hooks run in order.
        networkErrorDialog = ((NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error));
        webView = ((PandaImeWebView) hasViews.findViewById(R.id.webview));
        _afterViews();
        afterViews();
    }

    public static CommentWebViewActivity_.IntentBuilder_ intent(Context context) {
        return new CommentWebViewActivity_.IntentBuilder_(context);
    }

    @Override
    public void _requestGetSuccess() {
        // The base method runs on BackgroundExecutor and never on the caller's thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    CommentWebViewActivity_.super._requestGetSuccess();
                } catch (Throwable e) {
                    // A throwable in the task goes to the default uncaught-exception handler, so
                    // it is not lost on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    public void retryHoldingRequest() {
        // Posting to the main looper makes the base retry run on the UI thread, whichever thread
        // calls this.
        handler_.post(new Runnable() {


            @Override
            public void run() {
                CommentWebViewActivity_.super.retryHoldingRequest();
            }

        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below ECLAIR, the first BACK press is sent to onBackPressed by hand. The super call
        // still runs afterwards for every key.
        if ((SdkVersionHelper.getSdkInt()< Build.VERSION_CODES.ECLAIR)&&(keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    public static CommentWebViewActivity_.IntentBuilder_ intent(Fragment supportFragment) {
        return new CommentWebViewActivity_.IntentBuilder_(supportFragment);
    }

    public static CommentWebViewActivity_.IntentBuilder_ intent(android.app.Fragment fragment) {
        return new CommentWebViewActivity_.IntentBuilder_(fragment);
    }

    /**
     * Builds the Intent for this activity. The constructor that is used records which fragment, if
     * any, started the screen.
     */
    public static class IntentBuilder_
        extends c.a.a.a.a_2<CommentWebViewActivity_.IntentBuilder_>
    {

        private Fragment fragmentSupport_;
        private android.app.Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, CommentWebViewActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), CommentWebViewActivity_.class);
            fragmentSupport_ = fragment;
        }

        public IntentBuilder_(android.app.Fragment fragment) {
            super(fragment.getActivity(), CommentWebViewActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // The support fragment is tried first, then the framework fragment, and otherwise the
            // superclass, so the result goes back to whichever one started the screen.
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

        /**
         * Each setter stores its value under the key that injectExtras_ reads, so the value
         * reaches the matching field.
         */
        public CommentWebViewActivity_.IntentBuilder_ url(String url) {
            return super.extra(URL_EXTRA, url);
        }

        public CommentWebViewActivity_.IntentBuilder_ episode(Episode episode) {
            return super.extra(EPISODE_EXTRA, episode);
        }

        public CommentWebViewActivity_.IntentBuilder_ where(String where) {
            return super.extra(WHERE_EXTRA, where);
        }

    }

}
