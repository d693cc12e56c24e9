/*
 * Names the collection screen's view and presenter roles, adding no methods to the shared discover
 * contracts.
 */
package com.lantania.ui.discover.collection;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;

public interface CollectionContract {
    interface View extends DiscoverView {
    }

    interface Presenter extends DiscoverPresenter {
    }
}
