/*
 * Defines the view and presenter roles for the profile screen. The view renders the user header,
 * stats, series list and loading state, and exposes the screen's navigation actions. The presenter
 * answers questions about the signed-in user, loads user and series data by id, and changes or
 * checks series subscriptions.
 */
package com.lantania.ui.profile;

import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import java.util.List;

public interface ProfileContract {

    interface View extends TapasView {
        void initHeader(User user);
        void updateHeader(User user);
        void hideLoadingLayout();
        void showLoadingLayout();
        void updateHeaderUserStats(int following, int tipper);
        void setupSeries(List<Series> series);
        void showSeriesMenuDialog(Series series, boolean isMine);
        /**
         * Reports a subscription change for one series so the view can refresh that entry.
         */
        void subscribeChanged(long seriesId, boolean isSubscribed);

        /**
         * These names match the click handlers wired in ProfileActivity_ViewBinding; only
         * showProfileDetail receives the clicked view.
         */
        void showProfileDetail(android.view.View view);
        void showTipping();
        void showTipperList();

        void updateProfilePage();
    }

    /**
     * Loaders take a user id, so the same presenter serves any user's profile, with isOwnProfile
     * telling the signed-in user's own page apart.
     */
    interface Presenter extends TapasPresenter {
        long loadActivatedUserId();
        boolean isUserActivated();
        boolean isOwnProfile();
        void loadUserData(long userId);
        void loadSeriesByUser(long userId);
        void subscribeSeries(long seriesId);
        void unsubscribeSeries(long seriesId);
        boolean isSeriesBookmarked(long seriesId);
    }
}
