package com.lantania.ui.setting;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.injection.activity.DaggerDefaultActivityComponent;
import com.lantania.injection.activity.DefaultActivityComponent;
import com.lantania.ui.common.BaseActivity;
import com.lantania.ui.setting.downloads.DownloadSettingsFragment;
import com.lantania.ui.setting.guest.GuestSettingsFragment;
import com.lantania.ui.setting.notifications.NotificationSettingsFragment;
import com.lantania.ui.setting.profile.ProfileSettingsFragment;
import com.lantania.ui.setting.redeem.RedeemFragment;
import com.lantania.ui.setting.user.UserSettingsFragment;
import com.lantania.util.PermissionUtils;
import com.lantania.util.TapasNavUtils;

/**
 * The MVP settings screen (TapasNavUtils.toSettings / toProfileSetting): the guest or the user
 * settings page first (by the "isUserActivated" extra), or the profile page when started without
 * it; the sub-pages open on top of it.
 */
public class SettingsActivity extends BaseActivity<DefaultActivityComponent> {

    @Override
    protected DefaultActivityComponent getInitializeComponent() {
        return DaggerDefaultActivityComponent.builder().applicationComponent(getAppComponent()).build();
    }

    @Override
    protected void onInject(@NonNull DefaultActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting_pages;
    }

    @Override
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.settings);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            Fragment first;
            if (getIntent().hasExtra("isUserActivated")) {
                first = getIntent().getBooleanExtra("isUserActivated", false)
                        ? UserSettingsFragment.newInstance() : GuestSettingsFragment.newInstance();
            } else {
                first = ProfileSettingsFragment.newInstance();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, first).commit();
        }
    }

    private void showPage(Fragment page) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, page)
                .addToBackStack(page.getClass().getSimpleName())
                .commit();
    }

    public void toProfileSettings() {
        showPage(ProfileSettingsFragment.newInstance());
    }

    public void toNotificationsSettings() {
        showPage(NotificationSettingsFragment.newInstance());
    }

    public void toDownloadsSettings() {
        showPage(DownloadSettingsFragment.newInstance());
    }

    public void toRedeem() {
        showPage(RedeemFragment.newInstance());
    }

    public void toTransactions() {
        TapasNavUtils.from(this).toTransactionHistory().move();
    }

    /** The profile page's photo: camera or gallery, after the storage permission. */
    public void toSelectPhoto() {
        String[] permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        if (PermissionUtils.isMarshmallow() && !PermissionUtils.checkPermission(this, permissions)) {
            requestPermissions(permissions, 1);
        } else {
            TapasNavUtils.from(this).showPhotoPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && PermissionUtils.checkPermission(this, permissions)) {
            TapasNavUtils.from(this).showPhotoPicker();
        }
    }

    /** The photo picker's result (70, 71) belongs to the page on screen. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment page = getSupportFragmentManager().findFragmentById(R.id.container);
        if (page != null) page.onActivityResult(requestCode, resultCode, data);
    }

    /** The user page's log-out, once the server was told: the local session ends and the screen closes (result 104 set by the page). */
    public void userLogOut() {
        getAppComponent().getPreference().userLogOff();
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /** A redeemed code's reward: free episodes of a series. */
    public void showRedeemRewardDialog(int amount, Series series) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.redeem_toast_success)
                .setMessage(getResources().getQuantityString(R.plurals.free_episode, amount, amount)
                        + (series != null && series.getTitle() != null ? " - " + series.getTitle() : ""))
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
