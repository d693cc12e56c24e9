/*
 * Shows the user's coin history as a paged list, built on the shared pagination-list base
 * activity. On a fresh start it asks TransactionPresenter for the coin history, which fills the
 * header rows and then the first transaction page. Scrolling calls onLoadNextPage, which loads
 * more only while the presenter reports another page. The presenter's saved since value decides
 * whether a connection error replaces the whole screen or only shows a toast.
 */
package com.lantania.ui.setting.transaction;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.injection.activity.DaggerTransactionActivityComponent;
import com.lantania.injection.activity.TransactionActivityComponent;
import com.lantania.injection.activity.TransactionActivityModule;
import com.lantania.ui.adapter.TransactionAdapter;
import com.lantania.ui.common.BasePaginationListActivity;

import java.util.List;

public class TransactionActivity extends BasePaginationListActivity<TransactionActivityComponent, TransactionPresenter>
                                                                                          implements TransactionContract.View {

  @BindView(R.id.toolbar)
  Toolbar toolbar;

  @Override
  protected int getRecyclerViewResId() {
    return R.id.recycler_view;
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_transaction;
  }

  @Override
  protected TransactionActivityComponent getInitializeComponent() {
    return DaggerTransactionActivityComponent.builder()
        .applicationComponent(getAppComponent())
        .transactionActivityModule(new TransactionActivityModule(this))
        .build();
  }

  @Override
  protected void onInject(@NonNull TransactionActivityComponent component) {
    component.inject(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Only a fresh launch starts loading; when there is a saved state the request is skipped.
    if (savedInstanceState == null)
      getPresenter().loadCoinHistory();
  }

  @Override
  public void onRetry() {
    // Retry starts again from the coin history, so the header rows are rebuilt before transactions
    // reload.
    getPresenter().loadCoinHistory();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedState) {
    super.onRestoreInstanceState(savedState);
  }

  @Override
  protected String getScreenName() {
    return "transaction_list_screen";
  }

  @Override
  protected void setupLayout() {
    super.setupLayout();
  }

  @Override
  protected Toolbar getToolbar() {
    toolbar.setTitle(R.string.title_transaction);
    toolbar.setNavigationIcon(R.drawable.btn_back);
    toolbar.setNavigationContentDescription(getString(R.string.desc_ic_navigation));
    return toolbar;
  }

  @Override
  protected void setupRecyclerView(RecyclerView rv) {
    rv.setLayoutManager(new LinearLayoutManager(this));
    rv.setItemAnimator(new DefaultItemAnimator());
    // The adapter is set after the layout manager and item animator, as part of the base class's
    // recycler setup.
    setAdapter(new TransactionAdapter(this));
  }

  // Menu Item Click Handler
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        return true;
      default:
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  // TapasPaginationView Implementations
  @Override
  public void addItems(List items) {
    super.addItems(items);
    // The load-more listener is attached after every batch is added; the first batch comes from
    // the since-0 load.
    attachLoadMoreListener();
  }

  @Override
  public void onConnectionError(int type, int errorCode) {
    // While since is still 0, as it is before any transaction page loads, failures go to the base
    // class's full error handling; failures of later pages only show a toast and keep the rows
    // already loaded.
    if (getPresenter().getSince() == 0)
      super.onConnectionError(type, errorCode);
    else
      // 600 marks a lost connection; everything else is reported as a server error
      showToast(type == 600 ? R.string.error_connection_lost :
          R.string.error_internal_server);
  }

  @Override
  protected void onLoadNextPage(int page) {
    // The page number is not used; the presenter's saved since cursor picks the page, and after a
    // response with hasNext false the scroll sends nothing.
    if (getPresenter().hasNext())
      getPresenter().loadMore();
  }

  /**
   * Rows don't react to clicks, long clicks or child clicks.
   */
  @Override
  public void onItemClick(View view) {}

  @Override
  public void onItemLongClick(View view) {}

  @Override
  public void onItemChildClick(View view, View childView) {}
}
