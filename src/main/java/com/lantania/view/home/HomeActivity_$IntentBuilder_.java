/*
 * Builds the launch intent for HomeActivity_, with an optional DeepLink extra. It starts the
 * activity for a result through a support fragment, a platform fragment or the context, checked in
 * that order.
 */
package com.lantania.view.home;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

import com.lantania.custom.model.DeepLink;

public class HomeActivity_$IntentBuilder_
    extends a_2<HomeActivity_$IntentBuilder_> {

    private Fragment fragment_;
    private android.support.v4.app.Fragment fragmentSupport_;

    public HomeActivity_$IntentBuilder_(Context context) {
        super(context, HomeActivity_.class);
    }

    public HomeActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), HomeActivity_.class);
        fragment_ = fragment;
    }

    public HomeActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), HomeActivity_.class);
        fragmentSupport_ = fragment;
    }

    /**
     * Stores the link under "deepLink", the key that HomeActivity_.injectExtras_ reads. It returns
     * whatever the superclass's extra returns, so calls can be chained.
     */
    public HomeActivity_$IntentBuilder_ deepLink(DeepLink deepLink) {
        return super.extra("deepLink", deepLink);
    }

    /**
     * Launching through a fragment sends the result back to that fragment. The constructors set at
     * most one fragment field, and with neither the superclass starts the activity from its
     * context.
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
