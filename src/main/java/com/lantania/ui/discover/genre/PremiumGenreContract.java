/*
 * Pairs the genre list view, which takes its list callbacks from TapasListView, with a presenter
 * whose only added call is loadGenres.
 */
package com.lantania.ui.discover.genre;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasListView;

public interface PremiumGenreContract {

    interface View extends TapasListView {
    }

    interface Presenter extends TapasPresenter {
        void loadGenres();
    }
}
