package com.lantania.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.lantania.custom.manager.EpisodeManager_;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Genre;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import java.util.List;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * The generated subclass: injects the fields and the arguments (currentType, genre), builds the
 * list and its network error banner, runs the requests in the background and the list updates on
 * the main thread, and hands the series menu's result (50001) to onMoreMenuResult.
 */
public final class SearchBrowseListFragment_ extends SearchBrowseListFragment implements c.a.a.d.a_2, c.a.a.d.b_2 {

    public static final String CURRENT_TYPE_ARG = "currentType";
    public static final String GENRE_ARG = "genre";
    private static final String BACKGROUND_ID = "SearchBrowseListFragment";

    private final c.a.a.d.c_2 onViewChangedNotifier_ = new c.a.a.d.c_2();
    private final Handler handler_ = new Handler(Looper.getMainLooper());
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
        pref = new SharedPreference_(getActivity());
        c.a.a.d.c_2.a((c.a.a.d.b_2) this);
        inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        testRestClient = new TestRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        episodeManager = EpisodeManager_.getInstance_(getActivity());
        injectFragmentArguments_();
        _afterInject();
    }

    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(CURRENT_TYPE_ARG)) {
                currentType = (SearchBrowseSeriesActivity.Type) args_.getSerializable(CURRENT_TYPE_ARG);
            }
            if (args_.containsKey(GENRE_ARG)) {
                genre = args_.getParcelable(GENRE_ARG);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        c.a.a.d.c_2 previousNotifier = c.a.a.d.c_2.a(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        c.a.a.d.c_2.a(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            FrameLayout frame = new FrameLayout(getActivity());
            frame.addView(new ListView(getActivity()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            frame.addView(new NetworkErrorViewGroup(getActivity()), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            contentView_ = frame;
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
        onViewChangedNotifier_.a((c.a.a.d.a_2) this);
    }

    @Override
    public <T extends View> T findViewById(int id) {
        return contentView_ == null ? null : (T) contentView_.findViewById(id);
    }

    @Override
    public void onViewChanged(c.a.a.d.a_2 hasViews) {
        ViewGroup frame = (ViewGroup) contentView_;
        listView = (ListView) frame.getChildAt(0);
        networkErrorDialog = (NetworkErrorViewGroup) frame.getChildAt(1);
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
    void requestGetFresh(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestGetFresh(pageNumber);
            }
        });
    }

    @Override
    void requestGetGenre(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestGetGenre(pageNumber);
            }
        });
    }

    @Override
    void requestGetPopular(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestGetPopular(pageNumber);
            }
        });
    }

    @Override
    void requestGetLantaniaPicks(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestGetLantaniaPicks(pageNumber);
            }
        });
    }

    @Override
    void requestGetTrending(final int pageNumber) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestGetTrending(pageNumber);
            }
        });
    }

    @Override
    void requestPostSubscribe(final long seriesId) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestPostSubscribe(seriesId);
            }
        });
    }

    @Override
    void requestPostUnsubscribe(final long seriesId) {
        background_(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.requestPostUnsubscribe(seriesId);
            }
        });
    }

    @Override
    void update() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.update();
            }
        });
    }

    @Override
    void updateList(final Response response, final List list) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SearchBrowseListFragment_.super.updateList(response, list);
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SearchBrowseListFragment> {

        @Override
        public SearchBrowseListFragment build() {
            SearchBrowseListFragment_ fragment_ = new SearchBrowseListFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

        public FragmentBuilder_ currentType(SearchBrowseSeriesActivity.Type currentType) {
            args.putSerializable(CURRENT_TYPE_ARG, currentType);
            return this;
        }

        public FragmentBuilder_ genre(Genre genre) {
            args.putParcelable(GENRE_ARG, genre);
            return this;
        }
    }
}
