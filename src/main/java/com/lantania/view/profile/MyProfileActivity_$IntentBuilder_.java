/*
 * Builds and starts intents for MyProfileActivity_ from a Context, a support Fragment or a
 * platform Fragment. The fragment constructors draw their context from getActivity() and remember
 * the fragment so results can go back to it.
 */
package com.lantania.view.profile;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

public class MyProfileActivity_$IntentBuilder_
    extends a_2<MyProfileActivity_$IntentBuilder_> {

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;


    public MyProfileActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity() , MyProfileActivity_ .class);
        fragmentSupport_ = fragment;
    }

    public MyProfileActivity_$IntentBuilder_(Context context) {
        super(context, MyProfileActivity_ .class);
    }

    public MyProfileActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity() , MyProfileActivity_ .class);
        fragment_ = fragment;
    }

    /**
     * Results go to the support fragment if set, else to the platform fragment, else to the
     * inherited startForResult, as for a builder made from a Context.
     */
    @Override
    public void startForResult(int requestCode) {
        if (fragmentSupport_!= null) {
            fragmentSupport_.startActivityForResult(intent, requestCode);
        } else {
            if (fragment_ != null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }
}
