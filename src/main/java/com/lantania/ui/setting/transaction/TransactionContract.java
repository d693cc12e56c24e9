/*
 * Defines the paged transaction screen: the view is a plain pagination view, and the presenter
 * loads the coin history and transaction pages from a since cursor.
 */
package com.lantania.ui.setting.transaction;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasPaginationView;

public interface TransactionContract {
  interface View extends TapasPaginationView {}

  interface Presenter extends TapasPresenter {
    void loadCoinHistory();

    void loadTransactionData(long since);
  }
}
