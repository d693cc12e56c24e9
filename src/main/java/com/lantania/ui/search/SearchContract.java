/*
 * Pairs the search screen's view and presenter interfaces. The view switches between the search
 * home and the result pager, loads and saves queries, and clears history. The presenter stores,
 * removes and clears recent queries.
 */
package com.lantania.ui.search;

import com.lantania.data.model.Item;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import java.util.List;

public interface SearchContract {

  interface View extends TapasView {

    void updateSearchHome();

    void showSearchHome();

    void hideSearchHome();

    void showHomeContent(List<Item> items);

    void initViewPager();

    void loadQuery(String query);

    void saveQuery(String query);

    void moveSearchPager(int idx);

    void clearHistory();

  }

  interface Presenter extends TapasPresenter {

    void saveRecentQuery(String query);

    void removeRecentQuery(String query);

    void clearQueryHistory();
  }

}
