/*
 * Base presenter contract: TapasPresenter plus saving state into an Android Bundle.
 */
package com.lantania.common;

import android.os.Bundle;

import com.lantania.ui.common.contract.presenter.TapasPresenter;

public interface Presenter extends TapasPresenter {
    void onSaveInstanceState(Bundle outState);
}
