/*
 * Pairs the creator home view with a presenter that adds one call to load all creator content.
 */
package com.lantania.ui.discover.creator;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;

public interface CreatorContract {
    interface View extends DiscoverView {
    }
    interface Presenter extends DiscoverPresenter {
        void loadCreatorItems();
    }
}
