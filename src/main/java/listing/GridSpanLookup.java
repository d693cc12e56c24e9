/*
 * Gives each grid position a span size for one of five fragment types, picked by kind. A wide item
 * takes the whole span count; any other takes span count divided by column count, so 6 spans and 3
 * columns give 2. Each call reads the fragment's current fields, so changed counts apply on the
 * next layout pass.
 */
package listing;

import androidx.recyclerview.widget.SpanLookup;

import app.zaltanix.ZaltaNixFragment;
import app.resources13.SectionFragment;
import app.resources13.SubTabLandingFragment;
import app.resources6.SectionContentAdapter;

import app.ui.base2.BaseTrackingFragment;

import com.lantania.ui.event.EventListFragment;
import com.lantania.ui.zaltanix.SeriesZaltaNixFragment;

public final class GridSpanLookup extends SpanLookup {
    public final int kind;
    /**
     * Stored as the shared base type and cast in spanSize; kind must match the real fragment class
     * or the cast throws ClassCastException.
     */
    public final BaseTrackingFragment owner;

    public GridSpanLookup(BaseTrackingFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final int spanSize(int position) {
        BaseTrackingFragment baseFragment3 = this.owner;
        switch (this.kind) {
            case 0:
                EventListFragment eventListFragment = (EventListFragment) baseFragment3;
                int eventSpanCount = eventListFragment.spanCount;
                SectionContentAdapter eventAdapter = eventListFragment.adapter;
                // A null adapter counts as not wide, so until one is set every item takes one
                // column's share. Integer division truncates: 5 spans over 2 columns gives 2, and
                // a column count of 0 throws ArithmeticException.
                return (eventAdapter == null || !eventAdapter.isWideItem(position)) ? eventSpanCount / eventListFragment.gridColumnCount : eventSpanCount;
            case 1:
                SubTabLandingFragment subTabLandingFragment = (SubTabLandingFragment) baseFragment3;
                int subTabSpanCount = subTabLandingFragment.spanCount;
                SectionContentAdapter subTabAdapter = subTabLandingFragment.contentAdapter;
                return (subTabAdapter == null || !subTabAdapter.isWideItem(position)) ? subTabSpanCount / subTabLandingFragment.gridColumnCount : subTabSpanCount;
            case 2:
                SectionFragment sectionFragment = (SectionFragment) baseFragment3;
                int sectionSpanCount = sectionFragment.spanCount;
                SectionContentAdapter sectionAdapter = sectionFragment.adapter;
                return (sectionAdapter == null || !sectionAdapter.isWideItem(position)) ? sectionSpanCount / sectionFragment.gridColumnCount : sectionSpanCount;
            case 3:
                ZaltaNixFragment zaltaNixFragment = (ZaltaNixFragment) baseFragment3;
                int landingSpanCount = zaltaNixFragment.spanCount;
                SectionContentAdapter landingAdapter = zaltaNixFragment.adapter;
                return (landingAdapter == null || !landingAdapter.isWideItem(position)) ? landingSpanCount / zaltaNixFragment.gridColumnCount : landingSpanCount;
            // Any kind other than 0 to 3 is treated as the series fragment, whose column field is
            // columnCount.
            default:
                SeriesZaltaNixFragment seriesZaltaNixFragment = (SeriesZaltaNixFragment) baseFragment3;
                int seriesLandingSpanCount = seriesZaltaNixFragment.spanCount;
                SectionContentAdapter seriesLandingAdapter = seriesZaltaNixFragment.adapter;
                return (seriesLandingAdapter == null || !seriesLandingAdapter.isWideItem(position)) ? seriesLandingSpanCount / seriesZaltaNixFragment.columnCount : seriesLandingSpanCount;
        }
    }
}
