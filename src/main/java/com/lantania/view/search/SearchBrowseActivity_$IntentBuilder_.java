/*
 * Builds the launch of SearchBrowseActivity_ from a Context, a platform Fragment or a support
 * Fragment. startForResult routes the result request through whichever fragment the builder was
 * made with, falling back to the superclass.
 */
package com.lantania.view.search;

import android.app.Fragment;
import android.content.Context;


public class SearchBrowseActivity_$IntentBuilder_
    extends c.a.a.a.a_2<SearchBrowseActivity_$IntentBuilder_>
{

    private android.support.v4.app.Fragment fragmentSupport_;
    private Fragment fragment_;

    public SearchBrowseActivity_$IntentBuilder_(Fragment fragment)
    {
        super(fragment.getActivity(), com.lantania.view.search.SearchBrowseActivity_.class);
        fragment_ = fragment;
    }

    public SearchBrowseActivity_$IntentBuilder_(Context context)
    {
        super(context, com.lantania.view.search.SearchBrowseActivity_.class);
    }

    public SearchBrowseActivity_$IntentBuilder_(android.support.v4.app.Fragment fragment)
    {
        super(fragment.getActivity(), com.lantania.view.search.SearchBrowseActivity_.class);
        fragmentSupport_ = fragment;
    }

    public void startForResult(int requestCode)
    {
        // The constructor used sets at most one of the two fragment fields; a Context builder sets
        // neither, so it drops to the superclass and the result goes to the caller's activity.
        if(fragmentSupport_ != null)
            fragmentSupport_.startActivityForResult(intent, requestCode);
        else
        if(fragment_ != null)
            fragment_.startActivityForResult(intent, requestCode);
        else
            super.startForResult(requestCode);
    }
}
