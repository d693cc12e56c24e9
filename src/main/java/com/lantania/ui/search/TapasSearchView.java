/*
 * Operations the search screen exposes to its presenter: showing result pages, clearing history,
 * loading and saving queries, toggling and updating the search home, and moving the search pager.
 */
package com.lantania.ui.search;

import com.lantania.common.TapasView;
import com.lantania.data.model.Item;
import com.lantania.data.model.ViewPage;

import java.util.List;

public interface TapasSearchView extends TapasView {

    void showPages(List<ViewPage> pageList);

    void updateSearchHome();

    void clearHistory();

    void loadQuery(String query);

    void saveQuery(String query);

    void showSearchHome();

    void hideSearchHome();

    void moveSearchPager(int position);

    void showHomeContent(List<Item> popularItems);
}
