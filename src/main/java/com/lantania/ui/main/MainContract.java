/*
 * Declares the main screen's view and presenter contracts on top of the drawer contracts: the view
 * covers navigation, badges, library filtering, dialogs and network checks, while the presenter
 * covers coaching, what's-new, announcements, badges, balance, rate-me state and profile loading.
 */
package com.lantania.ui.main;

import com.lantania.data.model.Announcement;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.BaseDrawerContract;

public interface MainContract {
  interface View extends BaseDrawerContract.View {
    void selectBottomMenuItem(int index);

    void updateToolbarScrollFlags();

    void updateTabLayoutPosition(int offset);

    void updateFragments(String tag);

    void updateMyLibraryBadge(int count);

    /**
     * updateMyLibraryFilter and updateMyLibraryTitle take the same int filter type.
     */
    void updateMyLibraryFilter(int filterType);

    void updateMyLibraryTitle(int filterType);

    void updateInboxBadge(int unreadCountProviders);

    void showSeries(long seriesId, String title);

    void showLibraryFilterDialog();

    void showAnnouncementDialog(Announcement announcement, boolean canClose);

    void showEarnedCoinByFriendDialog(String friendName, Gift gift);

    void showRateMeDialog();

    void showRateMeFeedbackDialog(boolean isBadReview);

    void checkNetworkState();

    void showUserProfile(User user);
  }

  interface Presenter extends BaseDrawerContract.Presenter {

    void checkStateChanged();

    void disableCoaching(String key);

    void clearChangedState(String key);

    void disableWhatsNew();

    boolean needWhatsNew();

    void loadAnnouncement();

    boolean isAnnouncementAvailable(Announcement announcement);

    void disableAnnouncement(long announcementId);

    void loadBadgeData(boolean isFirstLaunch);

    void fetchInviteCodeData();

    void loadEpisodeData(long episodeId, String key);

    boolean needCoaching(String key);

    void loadUserBalance();

    void resetRateMeState();

    boolean isRateMeAvailable();

    void rateMePopupShown(boolean showOnNextLaunch);

    void loadUserProfileById(long userId);

    /**
     * Same signature as the splash presenter's method, which reads the activated user id from
     * preferences.
     */
    long loadActivatedUserId();

  }
}
