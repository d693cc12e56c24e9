/*
 * Declares what library child screens and their presenters must offer: the view shows an auth
 * popup, guest library, filter label and loading layout, and the presenter sets up the library,
 * applies filter and sort types and reports the activated user.
 */
package com.lantania.ui.mylibrary;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasSwipeRefreshView;

public interface BaseLibraryChildContract {
    interface View extends TapasSwipeRefreshView {
        void updateIfChangedState();
        void showAuthPopup();
        void showGuestLibrary();
        void updateLibraryFilter(String filter);
        void showLoadingLayout();
        void hideLoadingLayout();
    }

    interface Presenter extends TapasPresenter {
        void initializeMyLibrary();
        void updateIfChangedState();
        void updateFilterType(String type);
        void updateSortType(String type);
        boolean isUserActivated();
        long loadActivatedUserId();
    }
}
