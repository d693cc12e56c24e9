/*
 * Builds a SeriesListFragment_ whose arguments Bundle carries the values given to the chained
 * setters. Each setter stores one value under the key that
 * SeriesListFragment_.injectFragmentArguments_ reads back, and build attaches the collected Bundle
 * to a new fragment.
 */
package com.lantania.view.series;

import org.androidannotations.api.builder.FragmentBuilder;

import com.lantania.custom.model.Series;

public class SeriesListFragment_$FragmentBuilder_ extends FragmentBuilder<SeriesListFragment_$FragmentBuilder_, SeriesListFragment> {
    public SeriesListFragment build() {
        SeriesListFragment_ fragment_ = new SeriesListFragment_();
        // A setter that is never called leaves its key absent from the Bundle, and
        // injectFragmentArguments_ then leaves the matching field as it was.
        fragment_.setArguments(this.args);
        return fragment_;
    }

    public SeriesListFragment_$FragmentBuilder_ humanUrl(String humanUrl) {
        this.args.putString("humanUrl", humanUrl);
        return this;
    }

    public SeriesListFragment_$FragmentBuilder_ needHeader(boolean needHeader) {
        this.args.putBoolean("needHeader", needHeader);
        return this;
    }

    public SeriesListFragment_$FragmentBuilder_ series(Series series) {
        this.args.putParcelable("series", series);
        return this;
    }

    public SeriesListFragment_$FragmentBuilder_ seriesId(Long seriesId) {
        this.args.putSerializable("seriesId", seriesId);
        return this;
    }
}
