/*
 * Defines the drawer presenter and view: the presenter reads the local user and preference state,
 * then tells the view to bind a guest or activated-user drawer, refresh the balance, badge and
 * profile icon, and show a loaded collection or episode.
 */
package com.lantania.ui.common.contract;

import com.lantania.data.model.Collection;
import com.lantania.data.model.EpisodePassData;
import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import rx.Observable;

public interface BaseDrawerContract {
    interface Presenter extends TapasPresenter {
        void checkUserActivatedForDrawer();

        void checkUserChanged();

        long loadUserId();

        User loadUserDataFromLocal();

        int loadUserReward();

        int loadWelcomeCoinAmount();

        boolean isUserActivated();

        void loadUserProfileImage();

        boolean hasNewAd();

        void disableNewAdState();

        void loadCollectionById(long collectionId);

        void loadEpisodeData(long seriesId, long episodeId, String ref);

        /**
         * Returns the combined pass data without subscribing, so callers choose how to consume it;
         * the drawer presenter's loadEpisodeData subscribes to it and hands the result to
         * showEpisode.
         */
        Observable<EpisodePassData> getReaderPassDataObservable(long seriesId, long episodeId, String ref);

        boolean isFriendCodeOn();

        String getAmazonMerchLink();
    }

    interface View extends TapasView {
        void bindGuestDrawer();

        void bindActivatedUserDrawer(User user);

        void updateProfileDrawerBalance(int balance);

        void updateFreeCoinsBadge(boolean isUnUsedKeyExist);

        void updateProfileIcon(String imageUrl);

        void invalidateOptionsMenu();

        void showCollection(Collection collection);

        void showEpisode(EpisodePassData pass);
    }
}
