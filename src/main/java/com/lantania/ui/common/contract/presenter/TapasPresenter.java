/*
 * Base presenter contract: presenters write their state into the given Bundle.
 */
package com.lantania.ui.common.contract.presenter;

import android.os.Bundle;

public interface TapasPresenter {
    void onSaveInstanceState(Bundle outState);
}
