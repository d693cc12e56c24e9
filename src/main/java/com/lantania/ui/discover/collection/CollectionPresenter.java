/*
 * Loads collections page by page from the content remote repository and pushes them to the view.
 * One options map carries the query (since, type, page) across calls. loadFirstPage and
 * refreshData set since and restart at page 1. Each page load rewrites page and may take on the
 * server's since. hasNext keeps the pagination flag from the most recent response.
 */
package com.lantania.ui.discover.collection;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.ui.discover.detail.BaseDiscoverPresenter;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

public class CollectionPresenter extends BaseDiscoverPresenter<CollectionContract.View>
    implements CollectionContract.Presenter {

  /**
   * Starts true so a load can happen before any response; each response overwrites it.
   */
  private boolean hasNext = true;
  /**
   * Sent as "since"; 0 means the next response's server value is adopted, so later pages share one
   * snapshot.
   */
  private long since = 0;

  public CollectionPresenter(CollectionContract.View view, LifecycleTransformer lifecycle, DataManager dm) {
    super(view, lifecycle, dm);
  }

  @Override public void refreshData() {
    // A nonzero current time means the server's since will not replace it on this refresh.
    since = System.currentTimeMillis();
    options.put("since", String.valueOf(since));
    loadPageByPageNum(1);
  }

  @Override public void loadFirstPage(long id, String type, long day) {
    this.type = type;
    since = day;
    options.put("since", String.valueOf(since));
    // A null type is sent as an empty string.
    options.put("type", type == null ? "" : type);

    loadPageByPageNum(1);
  }

  @Override public void loadPageByPageNum(int pageNum) {
    // Page 1 shows the full loading state; any later page shows only the page loading indicator.
    if (pageNum != 1) {
      view.showPageLoading();
    } else {
      view.showLoading();
    }
    options.put("page", String.valueOf(pageNum));
    dataManager.getContentRemoteRepository()
        .getCollections(options, lifecycle)
        .map(result -> {
          hasNext = result.getPagination().isHasNext();
          // Keep the server's timestamp so later pages stay consistent
          if (since == 0) {
            since = result.getPagination().getSince();
            options.put("since", String.valueOf(since));
          }

          // Tags each collection with the layout the adapter inflates for it.
          TapasUtils.setItemResource(result.getCollections(), R.layout.item_discover_collection);
          return result.getCollections();
        })
        .subscribe(list -> {
          view.hidePageLoading();
          // An empty page leaves the current items untouched; page 1 replaces the list, while
          // later pages append.
          if (!list.isEmpty()) {
            if (pageNum == 1) {
              view.setItems(list);
            } else {
              view.addItems(list);
            }
          }
        }, new ErrorHandler(view));
  }

  @Override public boolean hasNext() {
    return hasNext;
  }

  @Override public void onSaveInstanceState(Bundle savedInstanceState) {

  }
}
