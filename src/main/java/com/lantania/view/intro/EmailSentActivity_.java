/*
 * Extends EmailSentActivity with field setup, extra reading and view binding, and adds an intent
 * builder for launching it. onCreate runs init_, then super.onCreate, then sets the layout. init_
 * creates pref, fetches the application instance, reads the "email" extra and calls the
 * afterInject hooks. Every setContentView overload passes this to onViewChangedNotifier_ once the
 * content is in place. onViewChanged looks up emailSentDescription before afterViews, which needs
 * both that view and email. setIntent re-reads the extra so email follows the latest intent.
 */
package com.lantania.view.intro;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.repository.SharedPreference_;

public final class EmailSentActivity_
    extends EmailSentActivity
    implements a_2, b_2
{

    private final c_2 onViewChangedNotifier_ = new c_2();

    public static final String EMAIL_EXTRA = "email";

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
        // c_2.a is called with this activity's notifier before init_ and super.onCreate, and with
        // the value it returned afterwards, so only that stretch runs with onViewChangedNotifier_
        // passed in.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // The layout is set only after init_ has read email, since afterViews formats email into
        // the description.
        setContentView(2130903067);
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        // Runs before the afterInject hooks so they already see email.
        injectExtras_();
        _afterInject();
        afterInject();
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

    // Below API level 5 the back key is routed to onBackPressed here
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        // The view must be bound before afterViews, which calls setText on it.
        emailSentDescription = ((TextView) hasViews.findViewById(R.id.EmailSentActivity_emailSentDescription));
        _afterViews();
        afterViews();
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-reading here lets a replacing intent update email; this call does not format the
        // description again.
        injectExtras_();
    }

    private void injectExtras_() {
        Bundle extras_ = this.getIntent().getExtras();
        // Null extras or a missing "email" key leave email unchanged, so it stays null unless an
        // earlier intent set it.
        if (extras_!= null) {
            if (extras_.containsKey("email")) {
                email = extras_.getString("email");
            }
        }
    }

    public static class IntentBuilder_
        extends c.a.a.a.a_2 <IntentBuilder_>
    {

        private android.support.v4.app.Fragment fragmentSupport_;
        private Fragment fragment_;

        public IntentBuilder_(Context context) {
            super(context, EmailSentActivity_.class);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), EmailSentActivity_.class);
            fragment_ = fragment;
        }

        public IntentBuilder_(android.support.v4.app.Fragment fragment) {
            super(fragment.getActivity(), EmailSentActivity_.class);
            fragmentSupport_ = fragment;
        }

        @Override
        public void startForResult(int requestCode) {
            // A support fragment wins over a platform fragment, and either wins over the plain
            // context, so the result is delivered to whichever fragment launched the screen.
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

        public IntentBuilder_ email(String email) {
            // Stored under "email", the same key that injectExtras_ reads and EMAIL_EXTRA names.
            return super.extra("email", email);
        }

    }

}
