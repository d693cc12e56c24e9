/*
 * Exposes, through a single getter, the NetworkErrorViewGroup that an implementing class provides.
 */
package com.lantania.custom.view;

import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public interface NetworkErrorDialog {

    NetworkErrorViewGroup getNetworkErrorDialog();

}
