/*
 * Reuses the shared user-auth contract; the popup's presenter adds only a setter for the
 * user-changed flag.
 */
package com.lantania.ui.auth;

import com.lantania.ui.common.contract.BaseUserAuthContract;

public interface AuthPopupContract {

    interface Presenter extends BaseUserAuthContract.Presenter {
        void setUserChangedState(boolean state);
    }
    interface View extends BaseUserAuthContract.View {}
}
