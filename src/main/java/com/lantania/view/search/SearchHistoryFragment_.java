/*
 * Subclass of SearchHistoryFragment that sets up its fields and hooks. During onCreate it sets
 * pref and inflater, then runs _afterInject and afterInject. After onViewCreated it hands itself
 * to onViewChangedNotifier_, and onViewChanged runs afterViews. The view returned by onCreateView
 * is kept for findViewById until onDestroyView, and FragmentBuilder_ creates instances of this
 * subclass.
 */
package com.lantania.view.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.custom.repository.SharedPreference_;

public final class SearchHistoryFragment_
        extends SearchHistoryFragment
        implements a_2, b_2 {

    private View contentView_;

    private final c_2 onViewChangedNotifier_ = new c_2();

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ and super.onCreate run between two c_2.a calls. The first passes
        // onViewChangedNotifier_, and the second passes back the result of the first.
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is used here, so the fragment must already be attached when onCreate runs.
        pref = new SharedPreference_(getActivity());
        inflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        _afterInject();
        afterInject();
        c_2.a((b_2) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public View findViewById(int id) {
        // Returns null before the view exists or after onDestroyView, instead of searching a stale
        // view.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        afterViews();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, SearchHistoryFragment> {

        @Override
        public SearchHistoryFragment build() {
            SearchHistoryFragment_ fragment_ = new SearchHistoryFragment_();
            // args comes from the FragmentBuilder base, so arguments set on the builder reach the
            // new fragment.
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
