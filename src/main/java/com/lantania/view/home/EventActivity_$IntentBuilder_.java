/*
 * Builds the launch intent for EventActivity_ and starts it for a result from the context or
 * fragment it was created with.
 */
package com.lantania.view.home;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

public class EventActivity_$IntentBuilder_
    extends a_2<EventActivity_$IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public EventActivity_$IntentBuilder_(Context context) {
        super(context, EventActivity_.class);
    }

    /**
     * Each fragment constructor takes its context from getActivity and keeps the fragment. At most
     * one of the two fragment fields is ever set.
     */
    public EventActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), EventActivity_.class);
        fragment_ = fragment;
    }

    public EventActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), EventActivity_.class);
        fragmentSupport_ = fragment;
    }

    /**
     * A support fragment is tried first, then a platform fragment, so the result is delivered to
     * that fragment. With neither, the superclass starts the activity from its context.
     */
    @Override
    public void startForResult(int requestCode) {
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
