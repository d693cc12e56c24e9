/*
 * Builds the transaction list in two stages. loadCoinHistory fetches the coin status, sets it as
 * the first item, adds a header, and then requests the first transaction page with since 0. Each
 * page response stores the next since cursor and the hasNext flag, which loadMore and the
 * activity's paging and error handling read back. Errors from both requests go to ErrorHandler
 * with the view.
 */
package com.lantania.ui.setting.transaction;

import android.os.Bundle;

import timber.log.Timber;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.HistoryResponse;
import com.lantania.data.api.response.TransactionResponse;
import com.lantania.data.model.Header;
import com.lantania.data.model.Status;
import com.lantania.util.ErrorHandler;
import com.lantania.util.TapasUtils;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

public class TransactionPresenter implements TransactionContract.Presenter {

  private final TransactionContract.View view;
  private final LifecycleTransformer lifecycle;
  private final DataManager dataManager;
  /**
   * Cursor for the next page, taken from the last response's pagination; it is 0 until a page
   * arrives.
   */
  private long savedSince = 0;
  /**
   * False until a page reports more, so scrolling before the first page loads requests nothing.
   */
  private boolean hasNext = false;

  public TransactionPresenter(TransactionContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
    this.view = view;
    this.lifecycle = lifecycle;
    this.dataManager = dataManager;
  }

  @Override
  public void onSaveInstanceState(Bundle savedInstanceState) {}

  void loadMore() {
    Timber.d("loadMore = %d", savedSince);
    loadTransactionData(savedSince);
  }

  @Override
  public void loadCoinHistory() {
    view.showLoading();
    dataManager.getCoinRemoteRepository().getCoinHistory(lifecycle)
                                         .subscribe(response -> coinHistoryLoaded(response), new ErrorHandler(view, 0));
  }

  private void coinHistoryLoaded(HistoryResponse response) {
    Status status = response.getStatus();
    status.setResource(R.layout.item_coin_history);
    // setItem comes before addItem, so the status row sits above the header.
    view.setItem(status);

    Header header = new Header();
    header.setResource(R.layout.item_transaction_header);
    header.setTitle("Transactions");
    view.addItem(header);

    // The first page is requested only after the history succeeds, so transactions never appear
    // without the rows above them.
    loadTransactionData(0);
  }

  @Override
  public void loadTransactionData(long since) {
    // since 0 is the first page, which is covered by the full-screen loading from loadCoinHistory;
    // later pages use the page loader.
    if (since != 0) view.showPageLoading();

    dataManager.getCoinRemoteRepository().getCoinTransactions(since, lifecycle)
                                         .subscribe(response -> transactionLoaded(since, response), new ErrorHandler(view, 0));
  }

  private void transactionLoaded(long since, TransactionResponse response) {
    view.hideLoading();
    // The cursor and flag are updated before the list is shown, so a scroll triggered by addItems
    // already sees the new values.
    savedSince = response.getPagination().getSince();
    hasNext = response.getPagination().isHasNext();

    // An empty first page adds nothing and leaves only the status and header; an empty later page
    // still runs so the page loader is hidden. For example, since 0 with 0 transactions skips,
    // while since 42 with 0 transactions runs.
    if (since != 0 || response.getTransactions().size() != 0) {
      List list = response.getTransactions();
      TapasUtils.setItemResource(list, R.layout.item_coin_transaction);

      if (since != 0) view.hidePageLoading();
      view.addItems(list);
    }
  }

  public boolean hasNext() {
    return hasNext;
  }

  public long getSince() {
    return savedSince;
  }

}
