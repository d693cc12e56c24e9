/*
 * Concrete EventActivity subclass that supplies dependencies, instance-state saving and view
 * binding around the base class's afterInject and afterViews hooks. onCreate runs init_
 * (preferences, application, mixpanelHelper, saved-state restore, then both after-inject hooks)
 * before super.onCreate, and sets layout 2130903069 afterwards. Every setContentView overload
 * passes the activity to onViewChangedNotifier_. onViewChanged looks up the root, button and image
 * views, attaches the three click handlers and ends with afterViews.
 */
package com.lantania.view.home;

import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.SdkVersionHelper;

import com.lantania.R;
import com.lantania.LantaniaApplication_;
import com.lantania.custom.model.DeepLink;
import com.lantania.custom.model.Event;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;

public final class EventActivity_
    extends EventActivity
    implements a_2, b_2
{

    /**
     * Lives as long as the activity, and every setContentView overload below hands this activity
     * to it.
     */
    private final c_2 onViewChangedNotifier_ = new c_2();

    /**
     * restoreSavedInstanceState_ runs before afterInject, so the event and links that afterInject
     * assigns from the repository are the values left in the fields.
     */
    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(this);
        c_2.a((b_2) this);
        lantaniaApplication = LantaniaApplication_.getInstance();
        mixpanelHelper = MixpanelHelper_.getInstance_(this);
        restoreSavedInstanceState_(savedInstanceState);
        _afterInject(); 
        afterInject(); 
    }

    public static EventActivity_$IntentBuilder_ intent(Context context) {
        return new EventActivity_$IntentBuilder_(context);
    }

    public static EventActivity_$IntentBuilder_ intent(Fragment fragment) {
        return new EventActivity_$IntentBuilder_(fragment);
    }

    public static EventActivity_$IntentBuilder_ intent(android.support.v4.app.Fragment supportFragment) {
        return new EventActivity_$IntentBuilder_(supportFragment);
    }

    /**
     * A null bundle, as on a first launch, leaves all three fields untouched.
     */
    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            buttonDeepLink = ((DeepLink) savedInstanceState.getParcelable("buttonDeepLink"));
            imageDeepLink = ((DeepLink) savedInstanceState.getParcelable("imageDeepLink"));
            event = ((Event) savedInstanceState.getParcelable("event"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The value returned by c_2.a is kept and passed back to c_2.a after super.onCreate. As a
        // result, onViewChangedNotifier_ is swapped in only for the init_ and super.onCreate
        // steps.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
        // Set last, after init_ has loaded the event that afterViews reads.
        setContentView(2130903069);
    }

    /**
     * Whichever branch runs, the returned value always comes from super.onKeyDown.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Only when SdkVersionHelper.getSdkInt() is below 5 does a first press of key code 4 call onBackPressed before
        // the key goes on to super.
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
     * Writes the same three keys that restoreSavedInstanceState_ reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("buttonDeepLink", buttonDeepLink);
        outState.putParcelable("imageDeepLink", imageDeepLink);
        outState.putParcelable("event", event);
    }

    /**
     * All lookups go through the hasViews argument. A missing id leaves that field null and, for
     * the clickable views, no listener is attached.
     */
    @Override
    public void onViewChanged(a_2 hasViews) {
        rootView = ((View) hasViews.findViewById(R.id.view_root));
        participate = ((TextView) hasViews.findViewById(R.id.participate));
        eventImage = ((ImageView) hasViews.findViewById(R.id.eventImage));
        {
            View view = hasViews.findViewById(R.id.participate);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        EventActivity_.this.participate();
                    }

                }
                );
            }
        }
        {
            // The backdrop routes to cancel, which sets RESULT_CANCELED and goes back with the
            // closing transition.
            View view = hasViews.findViewById(R.id.dialog_backdrop);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        EventActivity_.this.cancel();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.eventImage);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        EventActivity_.this.eventImage();
                    }

                }
                );
            }
        }
        // Must come after the fields above are bound, because afterViews dereferences rootView,
        // eventImage and participate without null checks.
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

}
