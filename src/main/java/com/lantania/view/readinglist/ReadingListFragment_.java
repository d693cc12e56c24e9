package com.lantania.view.readinglist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.R;
import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.SubscribeRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

/**
 * The generated subclass: injects the fields, binds the list, its empty view and network error
 * banner, runs the requests in the background and the list updates on the main thread, and hands
 * the series menu's result (50001) to onMoreMenuResult.
 */
public final class ReadingListFragment_ extends ReadingListFragment implements a_2, b_2 {

    private static final String BACKGROUND_ID = "ReadingListFragment";

    private final c_2 onViewChangedNotifier_ = new c_2();
    private final Handler handler_ = new Handler(Looper.getMainLooper());
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(getActivity());
        c_2.a((b_2) this);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        testRestClient = new TestRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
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
            contentView_ = inflater.inflate(R.layout.fragment_reading_list, container, false);
        }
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
        return contentView_ == null ? null : contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(a_2 hasViews) {
        listView = (ListView) hasViews.findViewById(R.id.list_view);
        emptyReadingList = (EmptyReadingListViewGroup) hasViews.findViewById(R.id.empty_reading_list);
        networkErrorDialog = (NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error_dialog);
        afterViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50001) {
            onMoreMenuResult(resultCode, data);
        }
    }

    private void background_(final Runnable body) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task(BACKGROUND_ID, 0, "") {
            @Override
            public void execute() {
                try {
                    body.run();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    @Override
    void requestGetReadingList() {
        background_(new Runnable() {
            @Override
            public void run() {
                ReadingListFragment_.super.requestGetReadingList();
            }
        });
    }

    @Override
    void requestMoreReadingList(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                ReadingListFragment_.super.requestMoreReadingList(pageNumber);
            }
        });
    }

    @Override
    void requestPostUnsubscribe(final long seriesId) {
        background_(new Runnable() {
            @Override
            public void run() {
                ReadingListFragment_.super.requestPostUnsubscribe(seriesId);
            }
        });
    }

    @Override
    void update() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                ReadingListFragment_.super.update();
            }
        });
    }

    @Override
    void updateReadingList(final Response responseObj) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                ReadingListFragment_.super.updateReadingList(responseObj);
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ReadingListFragment> {

        @Override
        public ReadingListFragment build() {
            ReadingListFragment_ fragment_ = new ReadingListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
