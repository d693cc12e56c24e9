/*
 * Marker interfaces tying the home screen's view and presenter to the shared home contracts,
 * adding no methods.
 */
package com.lantania.ui.main;

import com.lantania.ui.common.contract.BaseHomeContract;

public interface HomeContract {
  interface View extends BaseHomeContract.View {
  }

  interface Presenter extends BaseHomeContract.Presenter {
  }
}
