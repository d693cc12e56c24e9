/*
 * Community screen contract: the view controls banner auto-scrolling, and the presenter loads
 * items by location and maps area keys to reference strings.
 */
package com.lantania.ui.discover.community;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;

public interface CommunityContract {
    interface View extends DiscoverView {
        void startBannerAutoScrolling();

        void stopBannerAutoScrolling();
    }

    interface Presenter extends DiscoverPresenter {
        void loadCommunityItems(String location);

        String getCommunityXref(String area);
    }
}
