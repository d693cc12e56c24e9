/*
 * Supplies the search screen's parts: a SearchPresenter, a list of four result fragments and a
 * list of four tab titles. The presenter is built from the view, the activity's ContentResolver
 * and a SearchRecentSuggestions helper. The resolver and suggestions methods read the
 * SearchActivity reference kept by the constructor and feed the presenter method.
 */
package com.lantania.injection.activity;

import android.content.ContentResolver;
import android.content.SearchRecentSuggestionsProvider;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.Fragment;

import com.lantania.R;
import com.lantania.injection.ActivityModule;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.search.SearchActivity;
import com.lantania.ui.search.SearchContract;
import com.lantania.ui.search.SearchPresenter;
import com.lantania.ui.search.result.SearchAllFragment;
import com.lantania.ui.search.result.SearchBooksFragment;
import com.lantania.ui.search.result.SearchComicsFragment;
import com.lantania.ui.search.result.SearchPeopleFragment;

import java.util.Arrays;
import java.util.List;

public class SearchActivityModule extends ActivityModule {

    private SearchActivity activity;

    public SearchActivityModule(BaseActivity activity) {
        super(activity);
        // The narrowing cast throws ClassCastException for any BaseActivity that is not a
        // SearchActivity.
        this.activity = (SearchActivity) activity;
    }

    @ActivityScope
    SearchPresenter provideSearchPresenter(ContentResolver resolver, SearchRecentSuggestions suggestions) {
        // This presenter gets neither a lifecycle nor a DataManager, only the view and the two
        // helpers below.
        return new SearchPresenter((SearchContract.View) getView(), resolver, suggestions);
    }

    @ActivityScope
    ContentResolver provideContentResolver() {
        return activity.getContentResolver();
    }

    @ActivityScope
    SearchRecentSuggestions provideSearchRecentSuggestions() {
        // Without DATABASE_MODE_2LINES, saveRecentQuery accepts only a null or empty second line.
        // The authority string has to match the registered suggestions provider.
        return new SearchRecentSuggestions(activity, "com.lantania.TapasSuggestionProvider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
    }

    @ActivityScope
    List<Fragment> provideSearchFragments() {
        // Arrays.asList returns a fixed-size list, so add or remove on it throws
        // UnsupportedOperationException. The order lines up entry for entry with
        // provideFragmentTitles; for example, index 1 is comics in both.
        return Arrays.asList(
                SearchAllFragment.newInstance(),
                SearchComicsFragment.newInstance(),
                SearchBooksFragment.newInstance(),
                SearchPeopleFragment.newInstance()
        );
    }

    @ActivityScope
    List<String> provideFragmentTitles() {
        // Titles come from string resources through getContext(), so they follow the current
        // locale.
        return Arrays.asList(
                getContext().getString(R.string.tab_all),
                getContext().getString(R.string.comics),
                getContext().getString(R.string.novels),
                getContext().getString(R.string.location_people)
        );
    }
}
