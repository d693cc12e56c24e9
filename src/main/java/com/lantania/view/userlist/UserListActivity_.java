/*
 * Concrete activity that performs the injection its parent expects. onCreate sets the preference
 * and application fields, copies intent extras into the parent's fields and runs the after-inject
 * hooks, all before super.onCreate. Each setContentView override then hands the activity to the
 * notifier, and onViewChanged runs the after-views hooks. The nested builder creates the intent
 * with the same extra keys and starts it from a context, a platform fragment or a support
 * fragment.
 */
package com.lantania.view.userlist;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.repository.SharedPreference_;

public final class UserListActivity_
    extends UserListActivity
    implements a_2, b_2
{

    public final static String SUPPORTING_EXTRA = "supporting";
    public final static String TITLE_EXTRA = "title";
    public final static String SUPPORTER_EXTRA = "supporter";
    public final static String USER_ID_EXTRA = "userId";
    private final c_2 onViewChangedNotifier = new c_2();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ runs between the two c_2.a calls, so its registration happens while this
        // activity's notifier is in place; the previous value is restored after super.onCreate.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The content view is set last, so afterViews already sees the extras and injected fields.
        setContentView(R.layout.activity_sub);
    }

    private void init_(Bundle savedInstanceState) {
        // These are injected before the extras and hooks, so afterInject and later code can use
        // them.
        pref = new SharedPreference_(this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        injectExtras_();
        _afterInject();
        afterInject();
        c_2.a((b_2) this);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        _afterViews();
        afterViews();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier.a((a_2) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier.a((a_2) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier.a((a_2) this);
    }

    /**
     * Replacing the intent re-reads its extras. Only keys present in the new intent overwrite
     * fields; absent keys keep their earlier values.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = getIntent().getExtras();
        // On first creation a missing key leaves its field at the Java default: false, null or 0L.
        if (extras_!= null) {
            if (extras_.containsKey(SUPPORTING_EXTRA)) {
                supporting = extras_.getBoolean(SUPPORTING_EXTRA);
            }
            if (extras_.containsKey(TITLE_EXTRA)) {
                title = extras_.getString(TITLE_EXTRA);
            }
            if (extras_.containsKey(SUPPORTER_EXTRA)) {
                supporter = extras_.getBoolean(SUPPORTER_EXTRA);
            }
            if (extras_.containsKey(USER_ID_EXTRA)) {
                userId = extras_.getLong(USER_ID_EXTRA);
            }
        }
    }

    // Platforms before API level 5 do not call onBackPressed() themselves
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // A repeat count of 0 limits this to the first event of a held key, so holding
                // Back calls onBackPressed once.
                if (event.getRepeatCount() == 0) {
                    onBackPressed();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static IntentBuilder_ intent(Fragment fragment) {
        return new IntentBuilder_(fragment);
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }

    public static IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new IntentBuilder_(supportFragment);
    }

    /**
     * Each setter passes its value to extra() under a literal key equal to the matching ..._EXTRA
     * constant. For example, intent(ctx).userId(7).supporting(true) yields the extras userId=7L
     * and supporting=true, which injectExtras_ reads back.
     */
    public static class IntentBuilder_
        extends c.a.a.a.a_2<IntentBuilder_>
    {

        private Fragment fragment = null;
        private android.support.v4.app.Fragment supportFragment = null;

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), UserListActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_(Context context) {
            super(context, UserListActivity_.class);
        }

        public IntentBuilder_(android.support.v4.app.Fragment supportFragment) {
            super(supportFragment.getActivity(), UserListActivity_.class);
            this.supportFragment = supportFragment;
        }

        public IntentBuilder_ supporting(boolean supporting) {
            return super.extra("supporting", supporting);
        }

        public IntentBuilder_ title(String title) {
            return super.extra("title", title);
        }

        public IntentBuilder_ supporter(boolean supporter) {
            return super.extra("supporter", supporter);
        }

        public IntentBuilder_ userId(long userId) {
            return super.extra("userId", userId);
        }

        /**
         * The result is routed to the fragment that built the intent, checking the support
         * fragment first, so onActivityResult arrives there. Intents built from a plain context
         * fall back to the superclass.
         */
        @Override
        public void startForResult(int requestCode) {
            if (supportFragment!= null) {
                supportFragment.startActivityForResult(intent, requestCode);
            } else {
                if (fragment!= null) {
                    fragment.startActivityForResult(intent, requestCode);
                } else {
                    super.startForResult(requestCode);
                }
            }
        }
    }

}
