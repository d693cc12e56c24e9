/*
 * Runs the search screen: a SearchView whose text switches between a home fragment of recent items
 * and a tabbed ViewPager of result pages. Query text is debounced and then delivered on the main
 * thread. Empty text shows the home; non-empty text hides it and sends any new query to the
 * current page; a submitted query is also saved through the presenter. Tabs and pager follow each
 * other through paired listeners, and each page selection repeats the last query on the new page.
 */
package com.lantania.ui.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.injection.activity.DaggerSearchActivityComponent;
import com.lantania.injection.activity.SearchActivityComponent;
import com.lantania.injection.activity.SearchActivityModule;
import com.lantania.ui.adapter.SearchPagerAdapter;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.search.home.SearchHomeFragment;
import com.lantania.ui.search.inner.SearchTabLayout;
import com.lantania.ui.search.result.BaseSearchResultFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

public class SearchActivity extends BasePresenterActivity<SearchActivityComponent, SearchPresenter> implements SearchContract.View, ViewPager.OnPageChangeListener {

  /**
   * Milliseconds of quiet typing before a query change is handled; typing "cat" within 500 ms
   * yields one event with "cat" rather than three.
   */
  private static final int SEARCH_REQUEST_TIME_OFFSET = 500;

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.search_view) SearchView searchView;
  @BindView(R.id.tab_search) SearchTabLayout tabs;
  @BindView(R.id.pager) ViewPager pager;
  @BindView(R.id.container_main) View container; // holds the search home fragment
  /**
   * Pages and their tab titles come from the Dagger component and are handed to SearchPagerAdapter
   * in initViewPager.
   */
  @Inject List<Fragment> fragments;
  @Inject List<String> titles;

  SearchHomeFragment homeFragment;
  /**
   * Last query sent to a result page; null until the first non-empty text. It is kept when the
   * text is cleared, so retyping the same query does not search again.
   */
  private String query = null;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_search;
  }

  @Override
  protected Toolbar getToolbar() {
    return toolbar;
  }

  @Override
  protected String getScreenName() {
    return null;
  }

  /**
   * Builds the activity's Dagger component on top of the app component, with a module that
   * receives this activity.
   */
  @Override
  protected SearchActivityComponent getInitializeComponent() {
    return DaggerSearchActivityComponent
        .builder()
        .applicationComponent(getAppComponent())
        .searchActivityModule(new SearchActivityModule(this))
        .build();
  }

  @Override
  protected void onInject(@NonNull SearchActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Adapter and home content are set up only when there is a presenter, on a fresh start and on a
    // restored instance alike.
    if (getPresenter() == null) return;

    initViewPager();
    showHomeContent(getPresenter().getHomeData());
  }

  @Override
  protected void setupLayout() {
    setupView();
    setupSearchView();
  }

  @Override
  public void updateSearchHome() {
  }

  @Override
  public void showHomeContent(List<Item> data) {
    // The home fragment is created once; later calls reuse it and only re-attach it to
    // container_main. The list must be an ArrayList, or the cast throws.
    if (homeFragment == null) {
      homeFragment = SearchHomeFragment.newInstance((ArrayList<Item>) data);
    }
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.container_main, homeFragment)
        .commit();
  }

  @Override
  public void initViewPager() {
    // Sets the adapter only once, so repeated calls keep the existing pages.
    if (pager.getAdapter() == null)
      pager.setAdapter(new SearchPagerAdapter(getSupportFragmentManager(), fragments, titles));
  }

  @Override
  public void loadQuery(String query) {
    // Passing true submits the query, which reaches the query-change subscription as a submitted
    // event.
    searchView.setQuery(query, true);
  }

  @Override
  public void saveQuery(String query) {
    getPresenter().saveRecentQuery(query);
    // Home items are refreshed only when the presenter reports a change; the flag is then reset so
    // the next save does not reload them.
    if (getPresenter().isQueryChanged() && homeFragment != null) {
      homeFragment.setItems(getPresenter().getHomeData());
      getPresenter().setQueryChanged(false);
    }
  }

  @Override
  public void moveSearchPager(int idx) {
    pager.setCurrentItem(idx, true);
  }

  @Override
  public void clearHistory() {
    homeFragment.clearQueryHistory();
    getPresenter().clearQueryHistory();
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.fade_in_activity, R.anim.fade_out_activity);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // Repeats the stored query on the newly selected page; query is null if nothing has been typed
    // yet.
    getCurrentPage().search(query);
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }

  private BaseSearchResultFragment getCurrentPage() {
    // Asks the adapter for the fragment at the current position; every page must be a
    // BaseSearchResultFragment, or the cast throws.
    BaseSearchResultFragment result = (BaseSearchResultFragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
    if (result == null) {
      throw new NullPointerException("Couldn't find search result page.");
    }
    return result;
  }

  private void setupSearchView() {
    ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageDrawable(null);
    SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
    searchEditText.setPadding(0, 0, 0, 0);
    searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.tapas_ash));
    searchEditText.setTypeface(ResourcesCompat.getFont(this, R.font.quicksand_regular));
    searchEditText.setHint(getString(R.string.hint_search));
    searchEditText.setIncludeFontPadding(false);

    // Debounce timing runs on the io scheduler, so events are moved back to the main thread before
    // any view is touched.
    com.jakewharton.rxbinding.support.v7.widget.RxSearchView.queryTextChangeEvents(searchView)
        .debounce(SEARCH_REQUEST_TIME_OFFSET, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(charChange -> {
          String text = charChange.queryText().toString();
          // A submitted query is saved and focus is dropped; the text still goes through the
          // show-or-hide logic below.
          if(charChange.isSubmitted()) {
            saveQuery(text);
            searchView.clearFocus();
          }
          if (text.isEmpty()) {
            showSearchHome();
          } else {
            hideSearchHome();
            // Only a changed query triggers a search; e.g. submitting "cat" after typing "cat"
            // saves it but does not search again.
            if (query == null || !query.equals(text)) {
              query = text;
              getCurrentPage().search(query);
            }

          }
        }, error -> onError(error.getMessage()));
  }

  private void setupView() {
    if(getSupportActionBar() != null) {
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.btn_back);
    }
    // Keeps up to four pages on each side of the current one alive, so switching tabs does not
    // rebuild them.
    pager.setOffscreenPageLimit(4);
    // This listener moves the tab indicator with the pager, and the tab listener below moves the
    // pager with the tab, so each control keeps the other in step.
    pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
    pager.addOnPageChangeListener(this);
    tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(pager) {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        super.onTabSelected(tab);
        sendSearchResultScreenViewEvent(tab.getPosition());
      }
    });
  }

  private void sendSearchResultScreenViewEvent(int position) {
    String screenName;
    // Positions 0 to 2 have their own names; any other position, such as 3, is reported as the
    // people screen.
    if (position == 0) {
      screenName = "search_all_screen";
    } else if (position == 1) {
      screenName = "search_comic_screen";
    } else if (position == 2) {
      screenName = "search_novel_screen";
    } else {
      screenName = "search_people_screen";
    }
    sendScreenViewEvent(screenName);
  }

  private void sendScreenViewEvent(@NonNull String name) {
    // No event is sent when getTracker() returns null.
    if (getTracker() != null) {
      getTracker().setScreenName(name);
      getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }
  }

  @Override
  public void showSearchHome() {
    sendScreenViewEvent("search_home_screen");
    pager.setVisibility(View.GONE);
    container.setVisibility(View.VISIBLE);
    tabs.setVisibility(View.GONE);
  }

  @Override
  public void hideSearchHome() {
    // Acts only while the home is showing, so each keystroke during a search does not resend the
    // screen event or reset visibility.
    if (container.getVisibility() == View.VISIBLE) {
      sendSearchResultScreenViewEvent(pager.getCurrentItem());
      pager.setVisibility(View.VISIBLE);
      container.setVisibility(View.INVISIBLE);
      tabs.setVisibility(View.VISIBLE);
    }
  }
}
