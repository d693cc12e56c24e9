/*
 * Base fragment for the four search result tabs; each subclass chooses only its page number
 * through getPagerNum. search() passes a new query to the injected SearchResultPresenter. Page 0
 * loads the combined result, while other pages reset pagination and load page 1, then fetch more
 * pages through onLoadNextPage while the presenter reports hasNextPage. A click on a result row
 * saves the query in SearchActivity and opens a profile or a series. A header button switches the
 * activity's pager to the page number held in its tag.
 */
package com.lantania.ui.search.result;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Image;
import com.lantania.data.model.SearchItem;
import com.lantania.data.model.Series;
import com.lantania.injection.fragment.DaggerSearchResultComponent;
import com.lantania.injection.fragment.SearchResultComponent;
import com.lantania.injection.fragment.SearchResultModule;
import com.lantania.ui.adapter.SearchAdapter;
import com.lantania.ui.common.BasePaginationListFragment;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.ui.search.SearchActivity;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import java.util.List;

public abstract class BaseSearchResultFragment extends BasePaginationListFragment<SearchResultComponent, SearchResultPresenter>
    implements BaseSearchResultContract.View {

    /**
     * Page numbers are used as presenter dispatch keys, header button actions, pager targets and
     * indexes into R.array.result_type.
     */
    public static final int PAGE_MAIN = 0;
    public static final int PAGE_COMICS = 1;
    public static final int PAGE_NOVELS = 2;
    public static final int PAGE_PEOPLE = 3;

    @Override
    protected SearchResultComponent getInitializeComponent() {
        return DaggerSearchResultComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .searchResultModule(new SearchResultModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SearchResultComponent component) {
        component.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, and with it the injected presenter and its current query, across
        // configuration changes such as rotation.
        setRetainInstance(true);
    }

    @Override
    protected void setupRecyclerView(RecyclerView rv) {
        super.setupRecyclerView(rv);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        setAdapter(new SearchAdapter(getContext()));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    protected int getRecyclerViewResId() {
        return R.id.recycler_view;
    }

    public void search(String query) {
        // Repeating the query the presenter already holds leaves the list untouched.
        if (getPresenter().getCurrentQuery().equals(query)) { // Ignore duplicate query
            return;
        }

        // Old rows and scroll listeners are dropped first, so a load-more listener left from the
        // previous query cannot fire on the new list.
        if (getAdapter().getItemCount() > 0) {
            getRecyclerView().clearOnScrollListeners();
            getAdapter().clear();
        }

        // Category pages restart pagination at page 1 and show the full-screen loader here; for
        // the main page, loadSearchMain shows it.
        if (getPagerNum() != PAGE_MAIN) {
            initPagination();
            showLoading();
            getPresenter().loadSearchSpecificPage(query, getPagerNum(), 1);
        } else {
            getPresenter().loadSearchMain(query);
        }
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        // Only category pages are paginated, so only they get a load-more listener after each
        // setItems; search() removes it when the next query starts.
        if (getPagerNum() != PAGE_MAIN) {
            attachLoadMoreListener();
        }
    }

    @Override
    protected void onLoadNextPage(int page) {
        // Once the last paged response reported no next page, nothing more is requested.
        if (getPresenter().hasNextPage()) {
            getPresenter().loadMoreResults(getPagerNum(), page);
        }
    }

    @Override
    public void onRetry() { }

    @Override
    public void onItemClick(View v) {
        getSearchActivity().saveQuery(getPresenter().getCurrentQuery());

        int pos = getRecyclerView().getChildAdapterPosition(v);
        // getChildAdapterPosition returns -1 for a view that is no longer bound; the upper check
        // rejects a position beyond the current items.
        if (pos > -1 && pos < getAdapter().getItemCount()) {
            SearchItem item = (SearchItem) getAdapter().getItem(pos);

            // View types are layout resource IDs. People rows open the user's profile, both series
            // layouts open the series, and any other type throws.
            switch (getAdapter().getItemViewType(pos)) {
                case R.layout.item_search_people:
                    getSearchActivity().saveQuery(getPresenter().getCurrentQuery());
                    TapasNavUtils.from(getTapasActivity())
                            .toProfile(item.getUser())
                            .move();
                    break;
                case R.layout.item_search_tapas:
                case R.layout.item_search_lantania:
                    getSearchActivity().saveQuery(getPresenter().getCurrentQuery());
                    showSeries(item);
                    break;
                default:
                    throw new IllegalArgumentException("Unknown Item selected!");
            }
        }
    }

    @Override
    public void onItemLongClick(View v) { }

    @Override
    public void onItemChildClick(View parent, View v) {
        // Only the header button reacts. Its tag must be an Integer holding a PAGE_ constant, or
        // the cast throws.
        if (v.getId() == R.id.button) {
            getSearchActivity().moveSearchPager((Integer) v.getTag());
        }
    }

    @Override
    public void onState(int state) {
        if (state == ListStateLayout.STATE_SEARCH_NO_RESULT) {
            if (getListStateLayout() != null) {
                // The message combines the page's name, taken from R.array.result_type at
                // getPagerNum, with the current query.
                getListStateLayout().setState(state, getString(R.string.msg_search_no_result,
                        getResources().getStringArray(R.array.result_type)[getPagerNum()], getPresenter().getCurrentQuery()));
            }
        } else {
            super.onState(state);
        }
    }

    @Override
    public void showSeries(SearchItem item) {
        // Builds a Series from the search item's summary fields and marks it as not loaded.
        Series series = new Series();
        boolean isBook = false;
        if (item.getSeries() != null) {
            series.setLoadedData(false);
            series.setId(item.getSeries().getId());
            series.setTitle(item.getSeries().getTitle());
            series.setCreators(item.getSeries().getCreators());
            series.setType(item.getSeries().getType());
            // Types that pass isLantaniaContent get a thumbnail built from thumbUrl; all other
            // types get a book cover URL.
            if (TapasUtils.isLantaniaContent(item.getSeries().getType())) {
                Image thumb = new Image();
                thumb.setFileUrl(item.getSeries().getThumbUrl());
                series.setThumb(thumb);
            } else {
                series.setBookCoverUrl(item.getSeries().getBookCoverUrl());
            }
            isBook = TapasUtils.isBookContent(item.getSeries().getType());
        }

        // On the main page, top results, novels and comics get different names; for example, a
        // non-top book on page 0 gives "SCH_ALL_N". When getSeries is null, isBook stays false, so
        // a non-top item there gets "SCH_ALL_C". The people page gets an empty name.
        String screenName;
        switch (getPagerNum()) {
            case PAGE_MAIN:
                screenName = item.isTop() ? "SCH_ALL_TOP" : (isBook ? "SCH_ALL_N" : "SCH_ALL_C");
                break;
            case PAGE_COMICS:
                screenName = "SCH_C";
                break;
            case PAGE_NOVELS:
                screenName = "SCH_N";
                break;
            default:
                screenName = "";
                break;
        }

        TapasNavUtils.from(getTapasActivity()).toSeries(series, screenName).move();
    }

    /**
     * The host activity must be a SearchActivity, or the cast throws ClassCastException.
     */
    protected SearchActivity getSearchActivity() {
        return (SearchActivity) getTapasActivity();
    }

    /**
     * Must return one of the PAGE_ constants; it selects the loader, the paging and the no-result
     * text.
     */
    protected abstract int getPagerNum();
}
