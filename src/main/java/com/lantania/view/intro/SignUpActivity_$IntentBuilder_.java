/*
 * Builds the intent that starts SignUpActivity_. For startForResult, it sends that intent through
 * the source it was built from: a support fragment, a framework fragment, or otherwise the base
 * builder with its context. Routing the intent through a fragment makes that fragment receive the
 * result.
 */
package com.lantania.view.intro;

import android.app.Fragment;
import android.content.Context;

import c.a.a.a.a_2;

public class SignUpActivity_$IntentBuilder_ extends a_2<SignUpActivity_$IntentBuilder_> {

    private Fragment fragment;
    private android.support.v4.app.Fragment fragmentSupport;

    /**
     * The fragment's getActivity() supplies the context, so the fragment must already be attached
     * when the builder is created.
     */
    public SignUpActivity_$IntentBuilder_(Fragment fragment) {
        super(fragment.getActivity(), SignUpActivity_.class);
        this.fragment = fragment;
    }

    public SignUpActivity_$IntentBuilder_(Context context) {
        super(context, SignUpActivity_.class);
    }

    public SignUpActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), SignUpActivity_.class);
        this.fragmentSupport = fragment;
    }

    @Override
    public void startForResult(int requestCode) {
        // Each constructor sets at most one fragment field, and the support fragment is checked
        // first.
        if (fragmentSupport!=null) {
            fragmentSupport.startActivityForResult(intent, requestCode);
        } else if (fragment!=null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            super.startForResult(requestCode);
        }
    }

}
