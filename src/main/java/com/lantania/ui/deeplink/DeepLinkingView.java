/*
 * View contract for deep links: launch the app with an intent, or show the main page.
 */
package com.lantania.ui.deeplink;

import android.content.Intent;

import com.lantania.common.TapasView;

public interface DeepLinkingView extends TapasView {
   void launchApp(Intent intent);

    void showMainPage();
}
