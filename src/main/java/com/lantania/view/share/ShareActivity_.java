/*
 * Subclass of ShareActivity that fills its dependencies and the "share" extra, binds listView, and
 * calls afterViews once the layout is set. onCreate puts onViewChangedNotifier_ in place with
 * c_2.a around init_ and super.onCreate, then restores the earlier value, so the registration made
 * in init_ lands on this activity's notifier. Each setContentView override then notifies that
 * notifier, which leads to onViewChanged. The static intent methods return a builder that starts
 * this activity with a Share attached.
 */
package com.lantania.view.share;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import org.androidannotations.api.SdkVersionHelper;
import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.Share;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

/**
 * Generated subclass of ShareActivity. init_ fills the injected fields before super.onCreate runs,
 * so ShareActivity.onCreate can already read pref, lantaniaApplication, mixpanelHelper and share.
 */
public final class ShareActivity_
    extends ShareActivity
    implements a_2, b_2
{

    public final static String SHARE_EXTRA = "share";
    private final c_2 onViewChangedNotifier_ = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // previousNotifier is passed back after super.onCreate, so only init_ and super.onCreate
        // run with this activity's notifier in place.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // This runs after the restore. The override notifies onViewChangedNotifier_, so listView
        // is looked up and afterViews runs only once the layout exists.
        setContentView(R.layout.activity_share);
    }

    /**
     * _afterInject and afterInject run last, after injectExtras_, so both can already read share
     * and the injected helpers.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        injectExtras_();
        _afterInject();
        afterInject();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // If there are no extras, or the key is absent, share keeps whatever value it already had.
        if (extras_!= null) {
            if (extras_.containsKey(SHARE_EXTRA)) {
                share = ((Share) extras_.getParcelable(SHARE_EXTRA));
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Extras are read again so that a later intent's Share replaces the field. A new intent
        // without the key leaves the old Share in place.
        super.setIntent(newIntent);
        injectExtras_();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // All three setContentView variants notify, so listView is bound whichever overload is
        // used.
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // findViewById returns null when the layout lacks this id, and afterViews would then see a
        // null listView.
        listView = ((ListView) hasViews.findViewById(R.id.share_activity_list));
        afterViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Platforms below API 5 don't route the back key to onBackPressed
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A repeat count of 0 means holding the key down calls onBackPressed once rather
                // than on every repeat. The event is still passed to super afterwards.
                if (event.getRepeatCount() == 0) {
                    this.onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static ShareActivity_$IntentBuilder_ intent(Context context) {
        return new ShareActivity_$IntentBuilder_(context);
    }

    public static ShareActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new ShareActivity_$IntentBuilder_(supportFragment);
    }

    public static ShareActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new ShareActivity_$IntentBuilder_(fragment);
    }

}
