/*
 * Builds the guest settings list and turns each tap into a navigation step or a dialog, with no
 * presenter logic involved. Feedback and rating go through TapasNavUtils, and the rating result
 * picks which feedback dialog follows. Privacy terms show a list whose entries depend on whether
 * the user is flagged as in the EU. In that case one entry opens the consent form, which
 * showConsentFormDialog builds and keeps in a field that its load callback reads.
 */
package com.lantania.ui.setting.guest;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;

import c.a.Logger;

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
import com.lantania.util.TapasNavUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class GuestSettingsFragment extends BaseSettingsFragment<SettingsComponent, GuestSettingsPresenter> implements GuestSettingsContract.View {
    /**
     * Set from the builder chain before form.a() runs. The load callback reads this field, which a
     * local variable assigned in that same expression could not allow.
     */
    private ConsentForm form;

    public static GuestSettingsFragment newInstance() {
        return new GuestSettingsFragment();
    }

    @Override
    protected SettingsComponent getInitializeComponent() {
        return DaggerSettingsComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .settingsModule(new SettingsModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull SettingsComponent settingsComponent) {
        settingsComponent.inject(this);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // Item keys must match the cases in onSettingsItemSelected, and a key with no case there
        // does nothing when tapped.
        setItems(Arrays.asList(
                getHeader(R.string.text_enter_tapas, false),
                getSettingsItem("login", R.drawable.tab_profile, R.string.text_enter_tapas),
                getHeader(R.string.tapas, true),
                getSettingsItem("feedback", R.drawable.ico_settings_feedback, R.string.pref_title_feedback),
                getSettingsItem("rate-us", R.drawable.ico_settings_rate, R.string.pref_title_rate),
                getSettingsItem("privacy-terms", R.drawable.ico_settings_terms, R.string.pref_title_privacy_terms),
                getFooter()));
    }

    @Override
    public void onSettingsItemSelected(int position, SettingsItem item) {
        switch (item.getKey()) {
            case "login":
                // showAuthDialog is inherited from the base fragment, since this class does not
                // declare it.
                showAuthDialog();
                break;
            case "feedback":
                sendFeedbackMail();
                break;
            case "rate-us":
                showRateMeDialog();
                break;
            case "privacy-terms":
                showPrivacyTermsDialog();
                break;
        }
    }

    @Override
    public void sendFeedbackMail() {
        // The negative-feedback path in showRateMeFeedbackDialog makes the same call with the same
        // arguments.
        TapasNavUtils.from(getTapasActivity()).sendEmail(-1L, Gravity.BOTTOM);
    }

    @Override
    public void showRateMeDialog() {
        // A button click passes its positive or negative result on to showRateMeFeedbackDialog.
        // Dismissing does nothing.
        TapasNavUtils.from(getTapasActivity()).showRateMeDialog(new RateMeDialog.OnButtonClickListener() {
            @Override
            public void onButtonClicked(boolean isPositiveFeedback) {
                showRateMeFeedbackDialog(isPositiveFeedback);
            }

            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void showRateMeFeedbackDialog(boolean isPositiveFeedback) {
        // The flag picks the key passed to the dialog: true gives rateMeGooglePlay and false gives
        // rateMeFeedback.
        TapasNavUtils.from(getTapasActivity()).showRateMeFeedbackDialog(
                isPositiveFeedback ? "rateMeGooglePlay" :
                        "rateMeFeedback",
                new RateMeFeedbackDialog.OnButtonClickListener() {
                    @Override
                    public void toPlayStore() {
                        try {
                            // The market: URI is built from this app's package name, so the store
                            // page requested is always the running app's own.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getTapasActivity().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            // No app handles the market: scheme on this device.
                        }
                    }

                    @Override
                    public void toFeedback() {
                        TapasNavUtils.from(getTapasActivity()).sendEmail(-1L, Gravity.BOTTOM);
                    }

                    @Override
                    public void onDismiss() {
                    }
                });
    }

    @Override
    public void showPrivacyTermsDialog() {
        // Stays false if the consent lookup throws, so any failure falls back to the non-EU list.
        boolean isEuCountry = false;
        try {
            ConsentInformation consentInformation = ConsentInformation.a(getTapasActivity());
            isEuCountry = consentInformation.e();
        } catch (Exception e) {
            Logger.a(e);
        }

        // The screen view hit is sent only when both the activity and its tracker exist.
        if (getTapasActivity() != null && getTapasActivity().getTracker() != null) {
            getTapasActivity().getTracker().setScreenName("term_privacy_popup");
            getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getTapasActivity());
        // The EU list uses its own title array. Picking index 2 opens the consent form instead of
        // a URL, and lower indexes open the URL at the same position in privacyterms_url.
        if (isEuCountry) {
            builder.setItems(getResources().getStringArray(R.array.privacyterms_title_eu),
                    (dialog, item) -> {
                        if (item >= 2 && item <= 2) {
                            showConsentFormDialog();
                        } else {
                            getTapasActivity().openUrl(getResources().getStringArray(R.array.privacyterms_url)[item <= 2 ? item : 2]);
                        }
                    });
        } else {
            // Outside the EU each title index maps straight to the URL at that index, so both
            // arrays must keep the same length and order.
            builder.setItems(getResources().getStringArray(R.array.privacyterms_title),
                    (dialog, item) -> getTapasActivity().openUrl(getResources().getStringArray(R.array.privacyterms_url)[item]));
        }
        builder.setCancelable(true).show();
    }

    @Override
    public void showConsentFormDialog() {

        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://tapas.io/privacy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        form = new ConsentForm.Builder(getTapasActivity(), privacyUrl)
                .a(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        // Tracking and form.b() run only once the field is set. The screen-view
                        // hit uses the same activity and tracker checks as the privacy dialog.
                        if (form != null) {
                            if (getTapasActivity() != null && getTapasActivity().getTracker() != null) {
                                getTapasActivity().getTracker().setScreenName("consent_form_popup");
                                getTapasActivity().getTracker().send(new HitBuilders.ScreenViewBuilder().build());
                            }
                            form.b();
                        }
                    }

                    @Override
                    public void onConsentFormOpened() {
                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // The status chosen in the form is passed back to ConsentInformation for
                        // this activity.
                        ConsentInformation.a(getTapasActivity()).a(consentStatus);
                    }

                    @Override
                    public void onConsentFormError(String s) {
                        // Form errors are only logged with their message, and no dialog or retry
                        // follows.
                        Logger.d("onConsentFormError = %s", s);
                    }
                }).a().b().c();

        form.a();
    }

    @Override
    protected String getScreenName() {
        return "settings_guest_screen";
    }
}
