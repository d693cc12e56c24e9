/*
 * Callbacks the main screen implements to show its pages, refresh the library and inbox badge
 * counts and the balance, and handle a notification intent.
 */
package com.lantania.ui.main;

import android.content.Intent;

import com.lantania.common.TapasView;
import com.lantania.data.model.ViewPage;

import java.util.List;

public interface MainView extends TapasView {
    void showMainPages(List<ViewPage> viewPages);
    void updateMyLibraryBadge(int count);
    void updateInboxBadge(int count);
    void updateCurrentBalance();
    void byNotification(Intent intent);
}
