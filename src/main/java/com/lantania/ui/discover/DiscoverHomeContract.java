/*
 * Defines the view and presenter sides of the discover home screen. The presenter loads items and
 * records promotion views, claims and daily picks, while the view opens series and refreshes its
 * continue-reading row.
 */
package com.lantania.ui.discover;

import com.lantania.data.model.DailyPickItem;
import com.lantania.data.realm.SeriesNavigationRO;
import com.lantania.ui.discover.contract.DiscoverPresenter;
import com.lantania.ui.discover.contract.DiscoverView;

import io.realm.RealmResults;

import rx.functions.Action0;
import rx.functions.Action1;

public interface DiscoverHomeContract {

    interface View extends DiscoverView {
        void showSeries(long seriesId, String xref);

        void setupMarketingPlanData(String marketingPlanType, long marketingPlanId);

        void updateContinueReading();
    }

    interface Presenter extends DiscoverPresenter {
        void loadDiscoverItems();

        /**
         * The fragment does all its navigation inside onViewed. A presenter that never calls it
         * leaves the tap with no visible effect.
         */
        void setPromotionItemViewed(long eventId, boolean isNu, Action0 onViewed);

        /**
         * onClaimed's Integer becomes the quantity for the fragment's plural claimed-episode
         * toast.
         */
        void setPromotionItemClaimed(long eventId, Action1<Integer> onClaimed);

        void setupMarketingPlanData(String marketingPlanType, long marketingPlanId);

        void setTodaySeriesId(long seriesId);

        void addGiftBoxSeriesId(long seriesId);

        void setDailyPickItemViewed(long seriesId, DailyPickItem dailyPick);

        RealmResults<SeriesNavigationRO> getContinueReadingNavList();
    }

}
