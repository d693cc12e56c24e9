package com.lantania.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.builder.FragmentBuilder;

import com.etiennelawlor.quickreturn.library.views.NotifyingListView;
import com.lantania.R;
import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.AccountRestClient_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.SubscribeRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

/**
 * The generated subclass: reads the "uid" and "uname" arguments, injects the rest clients and
 * managers, inflates the fragment's layout and binds its views, then runs afterViews.
 */
public final class ProfileFragment_ extends ProfileFragment implements a_2, b_2 {

    private final c_2 onViewChangedNotifier_ = new c_2();
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("uid")) {
                userId = (Long) args.getSerializable("uid");
            }
            if (args.containsKey("uname")) {
                uname = args.getString("uname");
            }
        }
        pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        accountRestClient = new AccountRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
        testRestClient = new TestRestClient_(getActivity());
        subscribeRestClient = new SubscribeRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        episodeManager = EpisodeManager_.getInstance_(getActivity());
        _afterInject();
        afterInject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c_2 previousNotifier = c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_profile, container, false);
        }
        return contentView_;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.a((a_2) this);
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public View findViewById(int id) {
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        rootView = hasViews.findViewById(R.id.profile_fragment_etc);
        emptySeries = hasViews.findViewById(R.id.emptySeries);
        emptySeriesMessage = (TextView) hasViews.findViewById(R.id.emptySeriesMessage);
        emptyReadingList = hasViews.findViewById(R.id.emptyReadingList);
        emptyReadingListMessage = (TextView) hasViews.findViewById(R.id.emptyReadingListMessage);
        privateReadingList = hasViews.findViewById(R.id.privateReadingList);
        privateReadingListMessage = (TextView) hasViews.findViewById(R.id.privateReadingListMessage);
        listView = (NotifyingListView) hasViews.findViewById(R.id.listView);
        networkErrorDialog = (NetworkErrorViewGroup) hasViews.findViewById(R.id.networkErrorDialog);
        profilePostWebViewGroup = (ProfilePostWebViewGroup) hasViews.findViewById(R.id.profilePostWebViewGroup);
        afterViews();
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ProfileFragment> {

        @Override
        public ProfileFragment build() {
            ProfileFragment_ fragment_ = new ProfileFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
