/*
 * Contract for the recent-reading bar: give it series, then expand, collapse or toggle it.
 */
package com.lantania.ui.mylibrary;

import com.lantania.common.TapasView;
import com.lantania.data.model.Series;

import java.util.List;

public interface MyRecentBarView extends TapasView {
    void toggle();
    void setupBar(List<Series> recentList);
    void setupLatest(Series series);
    void expandBar();
    void collapseBar();
}
