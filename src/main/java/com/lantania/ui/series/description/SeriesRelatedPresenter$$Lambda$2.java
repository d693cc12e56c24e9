/*
 * Captures a SeriesRelatedContract.View and hides that view's loading indicator when called as an
 * rx Action0; instances come from get$Lambda because the constructor is private.
 */
package com.lantania.ui.series.description;

import rx.functions.Action0;

final class SeriesRelatedPresenter$$Lambda$2 implements Action0 {
  private final SeriesRelatedContract.View arg$1;

  private SeriesRelatedPresenter$$Lambda$2(SeriesRelatedContract.View arg$1) {
    this.arg$1 = arg$1;
  }

  static Action0 get$Lambda(SeriesRelatedContract.View arg$1) {
    return new SeriesRelatedPresenter$$Lambda$2(arg$1);
  }

  @Override
  public void call() {
    arg$1.hideLoading();
  }
}
