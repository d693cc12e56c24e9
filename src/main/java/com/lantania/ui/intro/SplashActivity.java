/*
 * Runs the splash and intro screen. On a fresh start it registers the device on first launch,
 * saves the screen size and resolves ad consent, then asks the presenter to load the splash data.
 * The presenter drives the screen through the view callbacks: the intro pager, the update dialog,
 * the splash or cleared page, or a launch as user or guest. Login buttons hand off to the social
 * auth handler or a sign-up activity, and their results return through onActivityResult to the
 * presenter.
 */
package com.lantania.ui.intro;

import android.animation.ArgbEvaluator;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import c.a.Logger;

import com.crashlytics.android.Crashlytics;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.lantania.R;
import com.lantania.data.api.post.TapasAuthBody;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.data.model.Version;
import com.lantania.injection.activity.DaggerSplashActivityComponent;
import com.lantania.injection.activity.SplashActivityComponent;
import com.lantania.injection.activity.SplashActivityModule;
import com.lantania.ui.adapter.BaseStatePagerAdapter;
import com.lantania.ui.auth.SignUpLogInActivity;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.widget.indicator.TapasCirclePageIndicator;
import com.lantania.ui.dialog.UpdateDialog;
import com.lantania.util.SocialAuthHandler;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the presenter's view and as the pager's page listener, which drives the
 * background blend and the hat's visibility.
 */
public class SplashActivity extends BasePresenterActivity<SplashActivityComponent, SplashPresenter> implements ViewPager.OnPageChangeListener, SplashContract.View {

    @BindView(R.id.root) View background;
    @BindView(R.id.btn_skip) TextView btnSkip;
    @BindView(R.id.state) TapasCirclePageIndicator indicator;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.logo) ImageView logo;
    @BindView(R.id.agreement) TextView agreement;
    @BindView(R.id.footer) ViewGroup footer;
    @BindView(R.id.layout_progress) ViewGroup layoutProgress;
    @BindView(R.id.img_tapamon) ImageView tapamonImage;
    @BindView(R.id.img_tapamon_hat) ImageView tapamonHat;
    /**
     * Holds one colour per intro page, indexed by pager position in onPageScrolled; the last entry
     * is used on the final page or once positions pass the array.
     */
    @BindArray(R.array.bg_color_intro) int[] introBackgroundColor;

    @Inject ArgbEvaluator evaluator;
    @Inject SocialAuthHandler socialAuthHandler;
    /**
     * These page fragments are handed to the pager adapter in showFirstLaunchPage.
     */
    @Inject List<Fragment> pages;

    /**
     * Kept in a field so the load callback can show the same form that was loaded.
     */
    private ConsentForm form;
    private BroadcastReceiver registrationBroadcastReceiver;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected String getScreenName() {
        return "splash_screen";
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected SplashActivityComponent getInitializeComponent() {
        return DaggerSplashActivityComponent
                .builder()
                .applicationComponent(getAppComponent())
                .splashActivityModule(new SplashActivityModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SplashActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        checkPlayServices();

        // Check if the user use this for the first time or not.
        // Loading the view.
        SharedPreferences prefs = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
        // A missing key counts as a first launch.
        boolean isFirstLaunch = prefs.getBoolean("firstLaunch", true);
        // The window feature and theme must be chosen before super.onCreate sets up the content.
        // Returning users get no title bar; first-time users get the app theme.
        if(!isFirstLaunch){
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        } else {
            setTheme(R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);

        // Skipped when restored from saved state, so registration, size saving and the consent
        // check are not repeated; it also needs a presenter.
        if (savedInstanceState == null && getPresenter() != null) {

            // Register current device id to the API on first launch.
            // Add app set size to local by current screen.
            if (isFirstLaunch) {
                getPresenter().registerDevice();
            }
            Logger.info("device = %1$s", TapasUtils.getDeviceId(this));
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Stores the full display size in pixels, for example 1080 by 1920, through the
            // presenter.
            getPresenter().saveScreenSizeToLocal(displayMetrics.widthPixels, displayMetrics.heightPixels);

            // Initialize the consent form for GDPR.
            ConsentInformation consentInformation = ConsentInformation.getInstance(this);
            consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
            // When the request location is known to be outside the EEA, the splash data loads at
            // once; otherwise it waits for the consent callbacks.
            if (consentInformation.isRequestLocationInEeaOrUnknown()) {
                String[] publisherIds = {"pub-0000000000000000"};
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        consentInformation.setConsentStatus(consentStatus);
                        Logger.debug("consentStatus updated = %s", consentStatus);
                        // An UNKNOWN status means no choice is stored yet, so the form is shown
                        // and its callbacks resume startup; any other status resumes it here.
                        if (consentStatus.equals(ConsentStatus.UNKNOWN)) {
                            showConsentForm();
                        } else {
                            getPresenter().initSplashPageData();
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                        Logger.error("consentStatus failed = %s", errorDescription);
                        // A failed consent lookup does not block startup; the splash data loads
                        // anyway.
                        getPresenter().initSplashPageData();
                    }
                });
            } else {
                getPresenter().initSplashPageData();
            }
        }
    }

    @Override
    protected void setupLayout() {
        // The fromHtml overload that takes a mode flag exists only from API 24; older devices use
        // the single-argument form.
        Spanned policyLink;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            policyLink = Html.fromHtml(getString(R.string.text_policy), Html.FROM_HTML_MODE_LEGACY);
        } else {
            policyLink = Html.fromHtml(getString(R.string.text_policy));
        }
        agreement.setText(policyLink);
        // Without LinkMovementMethod, the links in the policy text would show but not respond to
        // taps.
        agreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationBroadcastReceiver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationBroadcastReceiver);
    }

    @Override
    public void showFirstLaunchPage() {
        background.setVisibility(View.VISIBLE);
        // Colour blending, the hat toggle and the corner animations start only once this runs,
        // because the listener and transformer are attached here.
        BaseStatePagerAdapter adapter = new BaseStatePagerAdapter(getSupportFragmentManager(), pages);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(this);
        pager.setPageTransformer(true, new IntroPageTransformer());
        indicator.setViewPager(pager);
    }

    /**
     * Slides the image in only while it is GONE, so repeated calls do not restart the animation.
     */
    public void tapamonEnterAnimation() {
        if (tapamonImage.getVisibility() == View.GONE) {
            tapamonImage.setVisibility(View.VISIBLE);
            tapamonImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_tapamon));
        }
    }

    @Override
    public void appLaunchByUser(User user, Gift gift) {
        // Sends the user's name and email to Crashlytics, counts the launch, then opens the main
        // screen with the gift if there is one.
        hideLoading();
        Crashlytics.setUserName(user.getDisplayName());
        Crashlytics.setUserEmail(user.getEmail());
        getPresenter().updateAppLaunchCount();
        launch(gift);
    }

    @Override
    @OnClick(R.id.btn_skip)
    public void appLaunchByGuest() {
        // Set user status to logoff state.
        getPresenter().requestUserLogoff();
        // Guests are tagged with a fixed identifier and launch without a gift.
        TapasUtils.setUserIdentifier("Guest");
        getPresenter().updateAppLaunchCount();
        launch(null);
    }

    @Override
    public void showUpdateDialog(Version version) {
        // The mandatory flag goes to the dialog. skip and later resume startup through
        // setupAppLaunching, while update and learnMore leave the app.
        TapasNavUtils.from(this).showUpdateDialog(version.isMandatory(), new UpdateDialog.OnClickListener() {
            @Override
            public void skip() {
                // Recording the version here lets skip remember this release; later does not
                // record it.
                getPresenter().updateLatestAppVersion(version.getVersion());

                // Continuing the process for the user activated.
                getPresenter().setupAppLaunching();
            }

            @Override
            public void update() {
                // Only an optional version is recorded here; a mandatory one is left unrecorded.
                if (!version.isMandatory()) {
                    getPresenter().updateLatestAppVersion(version.getVersion());
                }
                // Set platform market URI.
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));

                // Check if the Google play is installed or not.
                if (marketIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(marketIntent);
                    // System.exit ends the process as soon as the store is opened, so nothing
                    // after this runs.
                    System.exit(0);
                } else {
                    // If no app handles the market URI, a non-cancelable dialog explains this, and
                    // its button also exits the process.
                    new AlertDialog.Builder(SplashActivity.this)
                            .setMessage(R.string.error_no_market)
                            .setNeutralButton(R.string.ok, (d, w) -> System.exit(0))
                            .setCancelable(false)
                            .show();
                }
            }

            @Override
            public void later() {
                // Continuing the process for the user activated.
                getPresenter().setupAppLaunching();
            }

            @Override
            public void learnMore() {
                // Launch the URL to show the upgrade reasons.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://help.comics.example/hc/en-us/articles/115005276968-Why-do-I-need-to-update-the-app-")));
                // Like update, this ends the process after opening the page.
                System.exit(0);
            }
        });
    }

    @Override
    public void showApiAlertDialog(String msg) {
        // Posted through runOnUiThread so a caller on a background thread can still show the
        // dialog.
        runOnUiThread(() -> new AlertDialog.Builder(this, R.style.DefaultDialogAlert)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, w) -> d.dismiss())
                .show());
    }

    @Override
    public void showConsentForm() {
        // If the URL fails to parse, privacyUrl stays null and the builder receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://comics.example/privacy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // If form is null, nothing is shown and startup continues with the splash
                        // data.
                        if (form != null) form.show();
                        else getPresenter().initSplashPageData();
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // The chosen status is stored before startup resumes, whichever option was
                        // picked.
                        ConsentInformation.getInstance(SplashActivity.this).setConsentStatus(consentStatus);
                        getPresenter().initSplashPageData();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error also falls back to loading the splash data, so a broken
                        // form does not stop startup.
                        Logger.error("onConsentFormError = %s", errorDescription);
                        getPresenter().initSplashPageData();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        form.load();
    }

    /**
     * Opens the main screen.
     *
     * @param gift gift to open the main screen with, or null.
     */
    private void launch(Gift gift) {
        // Continuing the process for the user activated.
        getPresenter().checkAppFirstLaunch();
        // A gift routes to the main-screen variant that carries it, keyed by the gift's type.
        if (gift != null) {
            TapasNavUtils.from(this).toMainWithGift(gift.getType(), gift).justMove();
        } else {
            TapasNavUtils.from(this).toMain().justMove();
        }
        // Zero animations make the switch immediate, and finish removes the splash from the back
        // stack.
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    @OnClick(R.id.btn_facebook_login)
    public void requestAuthByFacebook() {
        // The progress overlay stays up until appLaunchByUser hides it.
        showLoading();
        socialAuthHandler.requestAuthByFacebook();
    }

    @Override
    @OnClick(R.id.btn_google_login)
    public void requestAuthByGoogle() {
        showLoading();
        socialAuthHandler.requestAuthByGoogle();
    }

    @Override
    @OnClick(R.id.btn_register)
    public void requestAuthByTapas() {
        // Request code 100 is matched in onActivityResult against result codes 101 and 102.
        startActivityForResult(new Intent(this, SignUpLogInActivity.class), 100);
    }

    @Override
    public void finishAuthBySocial(String logType, TapasAuthBody body) {
        getPresenter().finishAuthBySocial(logType, body);
    }

    @Override
    public void showAccountDetail(TapasAuth auth, boolean isFriendDiscountActive) {
        TapasNavUtils.from(this).toAccountDetail(auth, isFriendDiscountActive).move();
    }

    @Override
    public void onPageSelected(int position) {
        // Show or hide Tapamon hat.
        tapamonHat.setVisibility(position > 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Blend the intro background color between pages.
        if (position < pager.getAdapter().getCount() - 1 && position < introBackgroundColor.length - 1) {
            background.setBackgroundColor(
                    (int) evaluator.evaluate(positionOffset, introBackgroundColor[position], introBackgroundColor[position + 1])
            );
        } else {
            background.setBackgroundColor(introBackgroundColor[introBackgroundColor.length - 1]);
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showLoading() {
        layoutProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        layoutProgress.setVisibility(View.GONE);
    }

    @Override
    public void onConnectionError(int statusCode, int appErrorCode) {
        // A connection error still starts the app: from locally stored user data if the user is
        // activated, otherwise as a guest.
        if (getPresenter().isUserActivated()) {
            appLaunchByUser(getPresenter().loadLocalUserData(), null);
        } else {
            appLaunchByGuest();
        }
    }

    @Override
    public void clearSplashPage() {
        // Hides every intro widget and shows the progress overlay on white while login finishes.
        background.setBackgroundColor(Color.WHITE);
        pager.setVisibility(View.GONE);
        tapamonImage.setVisibility(View.GONE);
        tapamonHat.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        btnSkip.setVisibility(View.GONE);
        layoutProgress.setVisibility(View.VISIBLE);
    }


    @Override
    public void showSplashPage() {
        // Unlike clearSplashPage, this leaves the pager, hat and background colour as they are.
        tapamonImage.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
        logo.setVisibility(View.GONE);
        btnSkip.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the social auth handler first; request codes 100 and 105 are then
        // handled below.
        socialAuthHandler.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // Result 101 asks for account details to finish sign-up. Result 102 means login
                // succeeded, and the user data is saved locally.
                if (resultCode == 101) {
                    // Tapas request to fill user details for sign up.
                    showAccountDetail(data.getParcelableExtra("user"), data.getBooleanExtra("friendCodeState", false));
                } else if (resultCode == 102) {
                    // Login completely
                    clearSplashPage();
                    getPresenter().saveUserDataToLocal();
                }
                break;

            case 105:
                // Result 103 carries a user and a gift, which go straight to launching the main
                // screen.
                if (resultCode == 103) {
                    clearSplashPage();
                    appLaunchByUser(data.getParcelableExtra("user"), data.getParcelableExtra("gift"));
                }
                break;
            default:
                // nothing to do
        }
    }
}
