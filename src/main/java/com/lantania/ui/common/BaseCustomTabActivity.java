/*
 * Base activity that keeps a Custom Tabs service connection tied to the activity lifecycle and
 * opens URLs in a custom tab. The helper is built at the start of onCreate, bound in onStart and
 * unbound in onStop, and its callback is cleared in onDestroy. openCustomTab builds the intent on
 * the helper's session with either a given toolbar color or the theme's primary color, and
 * setupCustomTabHelper hints a URL to the service ahead of opening it.
 */
package com.lantania.ui.common;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.customtabs.CustomTabsIntent;
import android.util.TypedValue;

import com.lantania.R;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.injection.ActivityComponent;
import com.lantania.util.customtab.CustomTabActivityHelper;

public abstract class BaseCustomTabActivity<C extends ActivityComponent, P extends TapasPresenter> extends BasePresenterActivity<C, P> implements CustomTabActivityHelper.ConnectionCallback {
    protected CustomTabActivityHelper customTabHelper;


    private void initCustomTabHelper() {
        customTabHelper = new CustomTabActivityHelper();
        customTabHelper.setConnectionCallback(this);
    }


    /**
     * The helper is created before super.onCreate so it already exists for anything that runs
     * during the base class's onCreate.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        initCustomTabHelper();
        super.onCreate(savedInstanceState);
    }

    /**
     * Connection events need no handling here; subclasses can override them.
     */
    @Override public void onCustomTabsConnected() { }

    @Override public void onCustomTabsDisconnected() { }

    @Override protected void onDestroy() {
        super.onDestroy();
        customTabHelper.setConnectionCallback(null);
    }

    @Override protected void onStart() {
        super.onStart();
        customTabHelper.bindCustomTabsService(this);
    }

    @Override protected void onStop() {
        super.onStop();
        customTabHelper.unbindCustomTabsService(this);
    }

    public void openCustomTab(@ColorInt int color, String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(customTabHelper.getSession());
        intentBuilder.setToolbarColor(color);
        intentBuilder.setShowTitle(true);
        CustomTabActivityHelper.openCustomTab(this, intentBuilder.build(), Uri.parse(url), null);
    }

    public void openCustomTab(String url) {
        CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder(customTabHelper.getSession());

        TypedValue colorAttr = new TypedValue();
        // The framework colorPrimary attribute exists only from Lollipop; earlier versions read
        // the app's own colorPrimary attribute instead.
        int attrColorPrimary = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? android.R.attr.colorPrimary
                : R.attr.colorPrimary;
        getTheme().resolveAttribute(attrColorPrimary, colorAttr, true);
        intentBuilder.setToolbarColor(colorAttr.data);
        intentBuilder.setShowTitle(true);
        CustomTabActivityHelper.openCustomTab(this, intentBuilder.build(), Uri.parse(url), null);
    }

    public void setupCustomTabHelper(String url) {
        customTabHelper.mayLaunchUrl(Uri.parse(url), null, null);
    }
}
