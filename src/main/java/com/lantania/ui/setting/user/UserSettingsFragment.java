/*
 * Shows the user's settings list and turns taps on its items into navigation, setting toggles,
 * dialogs and logout. The presenter supplies the initial switch states through setupSettingsItems
 * once the view exists. The item keys built there are the same strings that onSettingsItemSelected
 * switches on and that the presenter checks for "sfx". Switch taps go to the presenter with a
 * callback that flips the shown switch only after the change succeeds. Logout runs through the
 * presenter, which may call back into showLogoutConfirmDialog and then onUserLogout, which hands
 * off to the hosting SettingsActivity.
 */
package com.lantania.ui.setting.user;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import timber.log.Timber;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.analytics.HitBuilders;
import com.lantania.R;
import com.lantania.data.model.SettingsItem;
import com.lantania.injection.fragment.DaggerSettingsComponent;
import com.lantania.injection.fragment.SettingsComponent;
import com.lantania.injection.fragment.SettingsModule;
import com.lantania.ui.dialog.RateMeDialog;
import com.lantania.ui.dialog.RateMeFeedbackDialog;
import com.lantania.ui.setting.BaseSettingsFragment;
import com.lantania.ui.setting.SettingsActivity;
import com.lantania.util.TapasNavUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class UserSettingsFragment extends BaseSettingsFragment<SettingsComponent, UserSettingsPresenter> implements UserSettingsContract.View {

    public static UserSettingsFragment newInstance() {
        return new UserSettingsFragment();
    }

    @Override
    protected SettingsComponent getInitializeComponent() {
        return DaggerSettingsComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .settingsModule(new SettingsModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SettingsComponent component) {
        component.inject(this);
    }

    @Override
    protected String getScreenName() {
        return "settings_user_screen";
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup. The presenter answers synchronously by calling
        // setupSettingsItems with the stored mature-filter and sound states.
        getPresenter().loadUserSettingsData();
    }

    @Override
    public void setupSettingsItems(boolean maturefilterOn, boolean sfxOn) {
        // The list order is the display order. Each key string must match a case in
        // onSettingsItemSelected, or tapping that item does nothing. The two switch items take
        // their initial on/off state from the arguments.
        setItems(Arrays.asList(
                getHeader(R.string.pref_category_account, false),
                getSettingsItem("profile", R.drawable.ico_settings_profile, R.string.pref_title_profile),
                getSettingsItem("transaction", R.drawable.ico_settings_transactions, R.string.pref_title_transaction),
                getSettingsItem("promo", R.drawable.ico_settings_promo, R.string.pref_title_promo_code),
                getHeader(R.string.pref_category_options, true),
                getSettingsItem("notification", R.drawable.ico_settings_notifications, R.string.pref_title_notification),
                getSwitchItem("nsfw", R.drawable.ico_settings_maturefilter, R.string.pref_title_filter, maturefilterOn),
                getSettingsItem("download", R.drawable.ico_settings_downloads, R.string.pref_title_download),
                getSwitchItem("sfx", R.drawable.ico_settings_sfx, R.string.pref_title_sound_effects, sfxOn),
                getHeader(R.string.tapas, true),
                getSettingsItem("feedback", R.drawable.ico_settings_feedback, R.string.pref_title_feedback),
                getSettingsItem("rate-us", R.drawable.ico_settings_rate, R.string.pref_title_rate),
                getSettingsItem("privacy-terms", R.drawable.ico_settings_terms, R.string.pref_title_privacy_terms),
                getSettingsItem("logout", R.drawable.ico_settings_logout, R.string.pref_ep_title_logout),
                getFooter()
        ));
    }

    @Override
    public void onSettingsItemSelected(int position, SettingsItem item) {
        // Keys without a case, such as those of headers or the footer, fall through with no
        // action. The navigation cases cast the host to SettingsActivity, so they assume that
        // host.
        switch (item.getKey()) {
            case "profile": ((SettingsActivity) getTapasActivity()).toProfileSettings(); break;
            case "notification": ((SettingsActivity) getTapasActivity()).toNotificationsSettings(); break;
            case "download": ((SettingsActivity) getTapasActivity()).toDownloadsSettings(); break;
            case "transaction": ((SettingsActivity) getTapasActivity()).toTransactions(); break;
            case "promo": ((SettingsActivity) getTapasActivity()).toRedeem(); break;

            case "nsfw":
            // The presenter gets the current state and decides whether to turn the setting on or
            // off. The callback flips this row to the opposite state only when the presenter calls
            // it, so a failed remote change leaves the switch as it was.
            case "sfx": getPresenter().switchSetting(item.getKey(), item.isState(), v -> updateSwitchSettings(position, !item.isState())); break;

            // Routed through the presenter because logout may first need a confirmation dialog
            // when downloads exist.
            case "logout": getPresenter().requestLogout(); break;
            case "feedback": sendFeedbackMail(); break;
            case "rate-us": showRateMeDialog(); break;
            case "privacy-terms": showPrivacyTermsDialog(); break;
        }
    }

    @Override
    public void sendFeedbackMail() {
        // Sends the activated user's id so the mail can be tied to the account.
        TapasNavUtils.from(getTapasActivity()).sendEmail(getPresenter().getActivatedUserId(), 80);
    }

    @Override
    public void showRateMeDialog() {
        // Dismissing does nothing. Either button opens the follow-up dialog, with a positive
        // answer choosing the store path.
        TapasNavUtils.from(getTapasActivity()).showRateMeDialog(new RateMeDialog.OnButtonClickListener() {
            @Override
            public void onDismiss() { }
            @Override
            public void onButtonClicked(boolean isPositiveClicked) {
                showRateMeFeedbackDialog(isPositiveClicked);
            }
        });
    }

    @Override
    public void showRateMeFeedbackDialog(boolean goToPlayStore) {
        // The flag only selects the tag string passed along. Both listener paths are still offered
        // to the dialog.
        TapasNavUtils.from(getTapasActivity()).showRateMeFeedbackDialog(
                goToPlayStore ? "rateMeGooglePlay" : "rateMeFeedback",
                new RateMeFeedbackDialog.OnButtonClickListener() {
                    @Override
                    public void toPlayStore() {
                        // Marks the rating prompt as shown before leaving, so the mark is kept
                        // even if no store app opens.
                        getPresenter().rateMePopupShown();
                        try {
                            // If no installed app handles the market: scheme, the exception is
                            // caught and nothing happens.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getTapasActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app handles the market: scheme on this device.
                        }
                    }
                    @Override
                    public void toFeedback() {
                        // Also marks the prompt as shown, then reuses the same feedback mail as
                        // the settings item.
                        getPresenter().rateMePopupShown();
                        sendFeedbackMail();
                    }
                    @Override
                    public void onDismiss() {

                    }
                });
    }

    @Override
    public void showPrivacyTermsDialog() {
        // Stays false if the consent check throws, so any failure falls back to the shorter non-EU
        // list.
        boolean isEuUser = false;
        try {
            isEuUser = ConsentInformation.a(getTapasActivity()).e();
        } catch (Exception e) {
            Timber.d(e);
        }

        // Screen tracking is skipped when there is no activity or tracker, but the dialog is still
        // built and shown.
        if (getTapasActivity() != null && getTapasActivity().getTracker() != null) {
            getTapasActivity().getTracker().setScreenName("term_privacy_popup");
            getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getTapasActivity());
        if (isEuUser) {
            builder.setItems(getResources().getStringArray(R.array.privacyterms_title_eu), (di, i) -> {
                final int CONSENT_ITEM_INDEX = 2;
                // Item 2 opens the consent form. Items 0 and 1 open the URL at the same index. Any
                // later item maps to URL index 2, so tapping item 3 opens privacyterms_url[2].
                if(i >= CONSENT_ITEM_INDEX && i <= CONSENT_ITEM_INDEX) showConsentFormDialog();
                else getTapasActivity().openUrl(getResources().getStringArray(R.array.privacyterms_url)[(i <= CONSENT_ITEM_INDEX) ? i : CONSENT_ITEM_INDEX]);
                }
            );
        } else {
            builder.setItems(getResources().getStringArray(R.array.privacyterms_title), (di, i) -> {
                // Titles and URLs are paired by index, so both arrays must stay the same length
                // and order.
                getTapasActivity().openUrl(getResources().getStringArray(R.array.privacyterms_url)[i]);
            });
        }
        builder.setCancelable(true).show();
    }

    @Override
    public void showLogoutConfirmDialog() {
        // Shown only when the user has downloads. Confirming goes to deleteAllDownloads, which
        // logs out as well as clearing stored content.
        new AlertDialog.Builder(getTapasActivity(), R.style.DefaultDialogAlert)
                .setTitle(R.string.dialog_title_logout_confirm)
                .setMessage(R.string.dialog_desc_logout_confirm)
                .setOnCancelListener(DialogInterface::dismiss)
                .setNegativeButton(R.string.cancel, (di, i) -> di.dismiss())
                .setPositiveButton(R.string.log_out,(di, i) -> getPresenter().deleteAllDownloads())
                .setCancelable(true)
                .show();
    }

    /**
     * Kept in a field so the listener, created before the form exists, can reach it once loading
     * finishes.
     */
    ConsentForm form;
    @Override
    public void showConsentFormDialog() {

        // If the URL cannot be built, null is passed on to the builder.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://app.example/privacy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The form is assigned to the field before form.a() is called below, so listener callbacks
        // that arrive after that call see a non-null form.
        form = new ConsentForm.Builder(getTapasActivity(), privacyUrl)
                .a(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        if (form != null) {
                            // Tracking is skipped when the activity or tracker is gone, but the
                            // form is still shown.
                            if (getTapasActivity() != null && getTapasActivity().getTracker() != null) {
                                getTapasActivity().getTracker().setScreenName("consent_form_popup");
                                getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
                            }
                            form.b();
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {
                        // Consent form was closed.
                        ConsentInformation.a(getTapasActivity()).a(status);
                    }

                    @Override
                    public void onConsentFormError(String error) {
                        // Consent form error.
                        Timber.e("onConsentFormError = %s", error);
                    }
                })
                .a()
                .b()
                .c();

        form.a();
    }

    @Override
    public void onUserLogout() {
        if (getTapasActivity() != null && getTapasActivity() instanceof SettingsActivity) {
            // Sets result code 104 before calling userLogOut. Any other host, or a detached
            // fragment, gets neither the result nor the call.
            getTapasActivity().setResult(104);
            ((SettingsActivity) getTapasActivity()).userLogOut();
        }
    }
}
