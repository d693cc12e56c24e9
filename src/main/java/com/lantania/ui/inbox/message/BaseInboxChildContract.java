/*
 * Empty view and presenter interfaces that inbox message screens extend to share common base
 * types.
 */
package com.lantania.ui.inbox.message;

import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

public interface BaseInboxChildContract {
    interface View extends TapasView {

    }

    interface Presenter extends TapasPresenter {

    }
}
