/*
 * Base for the app's activities. It wires injection, layout binding, the toolbar, screen tracking,
 * optional Custom Tabs and shared error display. onCreate gets the subclass component, passes it
 * to onInject, sets the layout from getLayoutResId, binds views and installs the toolbar, and
 * onStart sends a screen-view hit when getScreenName is non-null. For subclasses implementing
 * HasCustomTab, a CustomTabActivityHelper is created in onCreate, bound in onStart, unbound in
 * onStop and detached in onDestroy. openUrl uses that helper when Chrome is installed and
 * otherwise sends an ACTION_VIEW intent. onError and onApiError reset a preference state, hide
 * loading and show a toast or the auth popup.
 */
package com.lantania.ui.common;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.customtabs.CustomTabsIntent;
import android.support.v7.view.ActionMode;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.lantania.R;
import com.lantania.TapasApplication;
import com.lantania.data.TapasCode;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.internal.TapasSharedPreference;
import com.lantania.data.model.Gift;
import com.lantania.injection.ActivityComponent;
import com.lantania.injection.ApplicationComponent;
import com.lantania.common.TapasView;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TypefaceUtil;
import com.lantania.util.customtab.CustomTabActivityHelper;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import spans.CustomTypefaceSpan;
import timber.log.Timber;

public abstract class BaseActivity<C extends ActivityComponent> extends RxAppCompatActivity
        implements TapasView, CustomTabActivityHelper.ConnectionCallback {

    protected C component;
    protected CustomTabActivityHelper customTabHelper;
    /**
     * Set through setChildActivityIntent and cleared at the start of every onActivityResult.
     */
    protected Intent childActivityIntent;

    @Inject TapasSharedPreference preference;
    @Inject Tracker tracker;

    private ActionMode actionMode;

    public static final int DEFAULT_RETRY_ACTION = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every later use of customTabHelper checks the same HasCustomTab condition, so for other
        // activities the field stays null and is never touched.
        if (this instanceof HasCustomTab) {
            initCustomTabHelper();
        }

        super.onCreate(savedInstanceState);

        component = getInitializeComponent();
        // With a null component, onInject is skipped and preference and tracker stay null. onStart
        // uses tracker whenever getScreenName is non-null, so that pairing relies on injection
        // having run.
        if (component != null) {
            onInject(component);
        }

        // The layout is set before ButterKnife.bind so the bound views exist. getToolbar is called
        // after binding, so it may return a bound field.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);

        if (getToolbar() != null) {
            setSupportActionBar(getToolbar());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (getScreenName() != null) {
            tracker.setScreenName(getScreenName());
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }

        if (this instanceof HasCustomTab) {
            customTabHelper.bindCustomTabsService(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (this instanceof HasCustomTab) {
            customTabHelper.unbindCustomTabsService(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (this instanceof HasCustomTab) {
            customTabHelper.setConnectionCallback(null);
        }
    }

    public ApplicationComponent getAppComponent() {
        return ((TapasApplication)getApplication()).getAppComponent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    protected boolean checkPlayServices() {
        // Returns true only on SUCCESS. A resolvable error shows Google's error dialog, any other
        // error finishes the activity, and both return false.
        int RESULT_CODE = 9000;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, RESULT_CODE).show();
            } else {
                Timber.w("This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cleared before any handling, so it is reset for every result, whatever the code.
        childActivityIntent = null;

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 104 that carries data is handled here. A gift of type firstFriendCoin
        // shows the welcome dialog with its amount, and any other type opens the coin-earned
        // screen.
        if(resultCode == 104 && data != null) {
            Gift gift = data.getParcelableExtra("gift");
            if(gift != null) {
                if(gift.getType().equalsIgnoreCase("firstFriendCoin")) {
                    TapasNavUtils.from(this)
                        .showWelcomeTapasDialog(gift.getAmount());
                } else {
                    TapasNavUtils.from(this)
                        .toCoinEarnedByFriend(gift.getType(), gift)
                        .move();
                }
            }
        }
    }

    //TapasView interface methods
    @Override
    public void onError(String message) {
        if (preference != null) preference.resetRateMePopupState();
        hideLoading();
        showToast(message);
    }

    @Override
    public void onApiError(TapasError error) {
        if (preference != null) preference.resetRateMePopupState();
        hideLoading();

        // Unauthorized opens the auth popup instead of a toast. Server and connection errors use
        // fixed strings. Anything else shows the server message, or the general error when that
        // message is null or empty.
        int statusCode = error.getCode();
        if (statusCode == TapasCode.ERROR_UNAUTH) {
            TapasNavUtils.from(this).toAuthPopup().move();
        } else if (statusCode == TapasCode.ERROR_INTERNAL_SERVER) {
            showToast(R.string.error_internal_server);
        } else if (statusCode == TapasCode.ERROR_CONNECTION_LOST) {
            showToast(R.string.error_connection_lost);
        } else {
            if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                showToast(error.getMessage());
            } else {
                showToast(getString(R.string.error_general));
            }
        }
    }

    @Override
    public void showToast(@StringRes int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    //========================= ActionMode ==========================
    public ActionMode getActionMode() {
        return actionMode;
    }

    public void startTapasActionMode(ActionMode.Callback callback) {
        // Stored so that releaseActionMode can finish it. Only releaseActionMode clears this
        // field, and isActionModeExist reads it.
        actionMode = startSupportActionMode(callback);
    }

    public void releaseActionMode() {
        if(actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    public boolean isActionModeExist() {
        return actionMode != null;
    }
    //===============================================================

    public Tracker getTracker() {
        return tracker;
    }

    public TapasSharedPreference getPref() {
        return preference;
    }

    /** The text in the font (res/font) that the string resource names (the toolbar titles of the readers). */
    public CharSequence getFontString(String text, @StringRes int fontNameResId) {
        // The font is looked up by the name held in the string resource. An id of 0 means no such
        // font and falls back to Typeface.DEFAULT, and the span covers the whole text.
        int fontId = getResources().getIdentifier(getString(fontNameResId), "font", getPackageName());
        Typeface typeface = fontId != 0 ? TypefaceUtil.INSTANCE.getTypeface(this, fontId) : Typeface.DEFAULT;
        SpannableString fontString = new SpannableString(text);
        fontString.setSpan(new CustomTypefaceSpan(typeface, Typeface.NORMAL),
                0, fontString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return fontString;
    }

    public Intent getChildActivityIntent() {
        return childActivityIntent;
    }

    public void setChildActivityIntent(Intent childActivityIntent) {
        this.childActivityIntent = childActivityIntent;
    }

    @LayoutRes
    protected abstract int getLayoutResId();
    protected abstract C getInitializeComponent();
    protected abstract Toolbar getToolbar();
    protected abstract void onInject(@NonNull C component);
    protected abstract String getScreenName();

    // Custom Tab
    private void initCustomTabHelper() {
        customTabHelper = new CustomTabActivityHelper();
        customTabHelper.setConnectionCallback(this);
    }

    // Custom Tab
    protected void setupCustomTabHelper(String url) {
        if (this instanceof HasCustomTab) {
            // Passes the URL to the helper's mayLaunchUrl ahead of openUrl.
            customTabHelper.mayLaunchUrl(Uri.parse(url), null, null);
        }
    }
    // Custom Tab
    public void openUrl(String url) {
        // A Custom Tab is used only when both conditions hold: the activity implements
        // HasCustomTab and the com.android.chrome package is found.
        if (this instanceof HasCustomTab && appInstalledOrNot("com.android.chrome")) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabHelper.getSession());

            // Set toolbar color
            TypedValue typedValue = new TypedValue();
            // The framework colorPrimary attribute is used from Lollipop on and the app's
            // attribute below it. With resolveRefs true, the color ends up in typedValue.data.
            int attr = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? android.R.attr.colorPrimary : R.attr.colorPrimary;
            getTheme().resolveAttribute(attr, typedValue, true);
            int color = typedValue.data;
            builder.setToolbarColor(color);
            builder.setShowTitle(true);

            CustomTabActivityHelper.openCustomTab(this, builder.build(), Uri.parse(url), null);
        }
        else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // Custom Tab, ConnectionCallback
    @Override
    public void onCustomTabsConnected() {

    }

    @Override
    public void onCustomTabsDisconnected() {

    }

    @Override
    public void onConnectionError(int type, int code) {}

    @Override
    public void onState(int state) {}

    // Custom Tab
    protected boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            // A found package counts as installed, and NameNotFoundException means it is not.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }
}
