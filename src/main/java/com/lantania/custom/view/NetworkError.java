/*
 * Gives callers access to the implementer's network error view group.
 */
package com.lantania.custom.view;

import com.lantania.view.viewgroup.NetworkErrorViewGroup;

public interface NetworkError {
	NetworkErrorViewGroup getNetworkErrorDialog();
}
