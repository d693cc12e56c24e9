/*
 * Shows the search keywords held in repository as a list where clicking a row starts a new search
 * through SearchActivity, with a footer that clears every keyword. The keywords are kept in pref
 * as one serialized ArrayList<String>. afterInject reads them into repository, and
 * saveSearchHistories writes them back on onStop and after each clear. afterViews needs the list
 * view to exist and builds the footer that updateFooter relies on.
 */
package com.lantania.view.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.google.gson.reflect.TypeToken;
import com.lantania.custom.repository.InMemoryRepository;
import com.lantania.custom.view.BaseListFragment;

import java.util.ArrayList;

public class SearchHistoryFragment extends BaseListFragment {

    private SearchHistoryFooterViewGroup searchHistoryFooterViewGroup;

    SearchActivity searchActivity;

    void afterInject() {
        // The stored list is loaded only when pref.searchHistory().a() is true. Otherwise
        // repository's histories are left untouched here.
        if (pref.searchHistory().a())
            repository.setSearchHistories(
                    InMemoryRepository.getGsonForDeserialize().a(pref.searchHistory().d(), new TypeToken<ArrayList<String>>() {
                    }.getType()));
    }

    /**
     * Runs again for every new view of this fragment, so the adapter is kept and reused instead of
     * being rebuilt, and so is the footer while no earlier list still holds it.
     */
    void afterViews() {
        searchActivity = (SearchActivity) getActivity();

        getListView().setDivider(null);
        getListView().setFooterDividersEnabled(false);

        if (searchHistoryFooterViewGroup == null || searchHistoryFooterViewGroup.getParent() != null) {
            // A newly built footer gets its click listener here, so a reused footer keeps the one
            // it already has.
            searchHistoryFooterViewGroup = SearchHistoryFooterViewGroup_.build(searchActivity);

            searchHistoryFooterViewGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the shared list in place, so the adapter, which reads repository on
                    // every call, sees zero items. Saving right away writes the empty list to pref
                    // instead of waiting for onStop.
                    repository.getSearchHistories().clear();
                    saveSearchHistories();

                    updateFooter();

                    ((BaseAdapter) getListAdapter()).notifyDataSetChanged();
                }
            });
        }

        // The ListView is new each time while the footer may be reused, so this check keeps it from
        // being added twice. Keep this before setListAdapter: before API 19, a ListView rejects a
        // footer added after its adapter is set.
        if (getListView().getFooterViewsCount() == 0) {
            getListView().addFooterView(searchHistoryFooterViewGroup);
        }
        updateFooter();

        if (getListAdapter() == null) {
            setListAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    // The adapter keeps no copy. Count and items come straight from repository, so
                    // any change there shows after notifyDataSetChanged.
                    return repository.getSearchHistories().size();
                }

                @Override
                public Object getItem(int position) {
                    return repository.getSearchHistories().get(position);
                }

                @Override
                public long getItemId(int position) {
                    // The position serves as the id, so ids shift whenever the list changes.
                    return position;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    final String item = (String) getItem(position);

                    // A recycled row only has its text swapped, so row views are built only when
                    // no convertView is passed in.
                    if (convertView == null)
                        convertView = SearchHistoryViewGroup_.build(searchActivity, item);
                    else
                        ((SearchHistoryViewGroup) convertView).update(item);

                    // The listener is replaced on every bind so that a recycled row searches for
                    // its current keyword, not the one it was built with.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            searchActivity.requestSearch(item);
                        }
                    });

                    return convertView;
                }
            });
        } else {
            ((BaseAdapter) getListAdapter()).notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        saveSearchHistories();
    }

    public void saveSearchHistories() {
        // Writes the whole list back as one string, the reverse of the decoding in afterInject.
        pref.searchHistory().b(InMemoryRepository.getGsonForDeserialize().a(repository.getSearchHistories()));
    }

    /**
     * Needs afterViews to have run first, because the footer field stays null until then.
     */
    public void updateFooter() {
        // With no keywords the footer becomes GONE and takes no space. One or more keywords make
        // it visible.
        if (repository.getSearchHistories().size() > 0)
            searchHistoryFooterViewGroup.setVisibility(View.VISIBLE);
        else
            searchHistoryFooterViewGroup.setVisibility(View.GONE);
    }
}
