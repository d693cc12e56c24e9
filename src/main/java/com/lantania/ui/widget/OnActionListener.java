/*
 * One callback that receives the acting view and its StatusInfo.
 */
package com.lantania.ui.widget;

import android.view.View;

public interface OnActionListener {

    // region Other
    void onAction(View widget, StatusInfo statusInfo);
    // endregion


}
