package com.lantania.view.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import c.a.a.d.a_2;
import c.a.a.d.b_2;
import c.a.a.d.c_2;
import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.R;
import com.lantania.custom.manager.ReadingListManager_;
import com.lantania.custom.model.Response;
import com.lantania.custom.repository.SharedPreference_;
import com.lantania.custom.util.MixpanelHelper_;
import com.lantania.custom.view.GenericBaseArrayAdapter;
import com.lantania.rest.SearchRestClient_;
import com.lantania.rest.SeriesRestClient_;
import com.lantania.rest.TestRestClient_;
import com.lantania.view.viewgroup.NetworkErrorViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The generated subclass: injects the fields, binds the tabs, their indicators, the list and its
 * empty and network error views, runs the searches in the background and the list updates on the
 * main thread, and hands the series menu's result (50001) to onMoreMenuResult.
 */
public final class SearchResultsFragment_ extends SearchResultsFragment implements a_2, b_2 {

    private static final String BACKGROUND_ID = "SearchResultsFragment";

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
        searchRestClient = new SearchRestClient_(getActivity());
        seriesRestClient = new SeriesRestClient_(getActivity());
        mixpanelHelper = MixpanelHelper_.getInstance_(getActivity());
        readingListManager = ReadingListManager_.getInstance_(getActivity());
        _afterInject();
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
            contentView_ = inflater.inflate(R.layout.fragment_search_results, container, false);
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
        emptyText = (TextView) hasViews.findViewById(R.id.empty_text);
        emptyView = hasViews.findViewById(R.id.empty_view);
        listView = (ListView) hasViews.findViewById(R.id.list_view);
        listViewWrapper = hasViews.findViewById(R.id.list_view_wrapper);
        networkErrorDialog = (NetworkErrorViewGroup) hasViews.findViewById(R.id.network_error_dialog);
        tabs = new ArrayList<TextView>();
        tabs.add((TextView) hasViews.findViewById(R.id.comics_tab));
        tabs.add((TextView) hasViews.findViewById(R.id.collections_tab));
        tabs.add((TextView) hasViews.findViewById(R.id.creators_tab));
        indicators = new ArrayList<View>();
        indicators.add(hasViews.findViewById(R.id.comics_tab_indicator));
        indicators.add(hasViews.findViewById(R.id.collections_tab_indicator));
        indicators.add(hasViews.findViewById(R.id.creators_tab_indicator));
        tabs.get(0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comicsTab();
            }
        });
        tabs.get(1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collectionsTab();
            }
        });
        tabs.get(2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                creatorsTab();
            }
        });
        afterViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 50001) {
            onMoreMenuResult(resultCode, data);
        }
    }

    private void background_(String id, final Runnable body) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task(id, 0, "") {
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
    void requestSearchSeries(final int pageNumber) {
        background_(BACKGROUND_ID, new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.requestSearchSeries(pageNumber);
            }
        });
    }

    @Override
    void requestSearchCollections(final int pageNumber) {
        background_(BACKGROUND_ID, new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.requestSearchCollections(pageNumber);
            }
        });
    }

    @Override
    void requestSearchCreators(final int pageNumber) {
        background_(BACKGROUND_ID, new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.requestSearchCreators(pageNumber);
            }
        });
    }

    @Override
    void requestPostSubscribe(final long seriesId) {
        background_("", new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.requestPostSubscribe(seriesId);
            }
        });
    }

    @Override
    void requestPostUnsubscribe(final long seriesId) {
        background_("", new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.requestPostUnsubscribe(seriesId);
            }
        });
    }

    @Override
    void update() {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.update();
            }
        });
    }

    @Override
    void updateList(final Response response, final GenericBaseArrayAdapter adapter, final List list) {
        handler_.post(new Runnable() {
            @Override
            public void run() {
                SearchResultsFragment_.super.updateList(response, adapter, list);
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, SearchResultsFragment> {

        @Override
        public SearchResultsFragment build() {
            SearchResultsFragment_ fragment_ = new SearchResultsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
