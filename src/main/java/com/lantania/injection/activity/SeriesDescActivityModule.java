/*
 * Dagger module for one selected series: it keeps the Series and its Genre list from the
 * constructor and uses them to build a SeriesDescPresenter and the tab pages. The presenter and
 * every page fragment receive the same stored Series.
 */
package com.lantania.injection.activity;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.ViewPage;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.series.description.SeriesAboutFragment;
import com.lantania.ui.series.description.SeriesDescActivity;
import com.lantania.ui.series.description.SeriesDescContract;
import com.lantania.ui.series.description.SeriesDescPresenter;
import com.lantania.ui.series.description.SeriesRelatedFragment;
import com.lantania.ui.series.description.SeriesReviewFragment;
import com.lantania.util.TapasUtils;

import java.util.ArrayList;
import java.util.List;

public class SeriesDescActivityModule extends ActivityModule {
    /**
     * Must be non-null: provideViewPages() calls getType() on it, and the presenter and fragments
     * all receive it.
     */
    private final Series selectedSeries;
    /**
     * Passed only to the about fragment; the other pages and the presenter get the Series alone.
     */
    private final List<Genre> seriesGenres;

    public SeriesDescActivityModule(SeriesDescActivity v, Series series, List<Genre> genres) {
        super(v);
        this.selectedSeries = series;
        this.seriesGenres = genres;
    }

    @ActivityScope
    SeriesDescPresenter providePresenter(DataManager dataManager) {
        return new SeriesDescPresenter((SeriesDescContract.View) getView(),
                getLifecycle(),
                dataManager,
                selectedSeries);
    }

    @ActivityScope
    List<ViewPage> provideViewPages() {
        // A fresh list holding fresh fragments is built on every call. Each ViewPage pairs a
        // string resource id with its fragment, and entries go in as about, the optional review,
        // then related.
        List<ViewPage> pages = new ArrayList<>();
        pages.add(new ViewPage(R.string.tab_about, SeriesAboutFragment.newInstance(selectedSeries, seriesGenres)));
        // Series whose type TapasUtils.isLantaniaContent accepts get no review tab. That leaves
        // two pages with related at index 1, instead of three (about 0, review 1, related 2).
        if (!TapasUtils.isLantaniaContent(selectedSeries.getType()))
            pages.add(new ViewPage(R.string.tab_review, SeriesReviewFragment.newInstance(selectedSeries)));
        pages.add(new ViewPage(R.string.tab_related, SeriesRelatedFragment.newInstance(selectedSeries)));

        return pages;
    }

}
