/*
 * Pairs a paged creator list view with a presenter that also carries filter support and reports
 * its current filter type.
 */
package com.lantania.ui.discover.creator;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;
import com.lantania.ui.discover.detail.HasFilter;

public interface CreatorItemListContract {
    interface View extends DiscoverView { }
    interface Presenter extends DiscoverPresenter, HasFilter {
        String getFilterType();
    }
}
