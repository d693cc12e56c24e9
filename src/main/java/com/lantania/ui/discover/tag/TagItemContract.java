/*
 * Pairs the tag list's view and presenter: the view adds nothing to the discover view, and the
 * presenter joins the discover presenter with filter updates.
 */
package com.lantania.ui.discover.tag;

import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;
import com.lantania.ui.discover.detail.HasFilter;

public interface TagItemContract {
    interface View extends DiscoverView {
    }

    interface Presenter extends DiscoverPresenter, HasFilter {
    }
}
