/*
 * Pairs a pagination view that can also show the user's own tip summary with a presenter that
 * loads the user id, profile, tip total and sorted tipper pages.
 */
package com.lantania.ui.donate;

import com.lantania.data.model.User;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasPaginationView;

public interface TipperListContract {
    interface View extends TapasPaginationView {
        void updateMyTippedData(User user, int totalTipAmount);
    }

    interface Presenter extends TapasPresenter {
        long loadActivatedUserId();

        User loadUserData();

        void loadUserTippedData();

        void changeSortType(String sortType);

        void loadTippers(int page);
    }
}
