/*
 * Refreshable presenter contract that also returns the selected collection for a location.
 */
package com.lantania.common;

import com.lantania.data.model.Collection;

public interface BaseHomePresenter extends SwipeRefreshPresenter {
    Collection getSelectedCollection(String location);
}
