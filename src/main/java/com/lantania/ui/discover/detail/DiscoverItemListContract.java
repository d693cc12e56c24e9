/*
 * Pairs the view and presenter for the discover item list; the presenter adds HasFilter's filter
 * updates to DiscoverPresenter.
 */
package com.lantania.ui.discover.detail;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;

public interface DiscoverItemListContract {

    interface View extends DiscoverView {
    }

    interface Presenter extends DiscoverPresenter, HasFilter {
    }
}
