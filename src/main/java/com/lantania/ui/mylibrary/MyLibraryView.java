/*
 * Library screen callbacks: update the unread badge and fill the recent bar with a series list.
 */
package com.lantania.ui.mylibrary;

import com.lantania.common.TapasView;
import com.lantania.data.model.Series;

import java.util.List;

public interface MyLibraryView extends TapasView {
    void updateMyLibraryBadge(int unreadCnt);
    void setupBar(List<Series> recentList);
}
