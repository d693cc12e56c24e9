/*
 * Screen for finishing account setup after sign-in. The user can pick a profile photo, enter a
 * display name and, when the launching intent enables it, enter a friend invite code. Clicks and
 * keyboard actions go to AccountDetailPresenter, which calls back through the
 * AccountDetailContract.View methods here to drive the Continue button's progress state, the
 * invite-code checker icon and error display. friendCodeGift holds coins from a redeemed code
 * until accountDetailUpdated adds the welcome amount and returns the user and gift with result
 * code 103. isFriendCodeOn is read from the intent while the component is built, and setupLayout
 * relies on it to choose which invite-code views and listeners exist.
 */
package com.lantania.ui.intro;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.crashlytics.android.Crashlytics;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.lantania.R;
import com.lantania.data.api.response.RedeemResponse;
import com.lantania.data.api.response.TapasAuth;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.Gift;
import com.lantania.data.model.User;
import com.lantania.injection.activity.AccountDetailActivityComponent;
import com.lantania.injection.activity.AccountDetailActivityModule;
import com.lantania.injection.activity.DaggerAccountDetailActivityComponent;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.ProgressButton;
import com.lantania.util.PermissionUtils;
import com.lantania.util.PhotoManager;
import com.lantania.util.TapasNavUtils;

import rx.android.schedulers.AndroidSchedulers;

public class AccountDetailActivity extends BasePresenterActivity<AccountDetailActivityComponent, AccountDetailPresenter>
        implements AccountDetailContract.View {

    @BindView(R.id.root) View root;
    @BindView(R.id.scroll_container) NestedScrollView scrollContainer;
    @BindView(R.id.img_profile) ImageView profile;
    @BindView(R.id.layout_userName) TextInputLayout layoutUserName;
    @BindView(R.id.layout_code) TextInputLayout layoutRedeemCode;
    @BindView(R.id.et_userName) AppCompatEditText editUserName;
    @BindView(R.id.et_code) AppCompatEditText editCode;
    @BindView(R.id.code_checker) ImageView codeChecker;
    @BindView(R.id.btn_apply) TextView btnApply;
    @BindView(R.id.btn_continue) ProgressButton btnContinue;

    /**
     * Created by showCodeRedeemed with the redeemed coin amount. It stays null when no code is
     * redeemed, and accountDetailUpdated then builds a gift from the welcome amount alone.
     */
    private Gift friendCodeGift;
    /**
     * Taken from the intent extra friendCodeState, and false when that extra is absent. It decides
     * whether the invite-code field is shown and where API errors are displayed.
     */
    private boolean isFriendCodeOn;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_detail;
    }

    @Override
    protected AccountDetailActivityComponent getInitializeComponent() {
        if (getIntent() == null) throw new IllegalArgumentException("TapasAuth could not be null!");

        TapasAuth userData = getIntent().getParcelableExtra("user");
        isFriendCodeOn = getIntent().getBooleanExtra("friendCodeState", false);

        return DaggerAccountDetailActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .accountDetailActivityModule(new AccountDetailActivityModule(this, userData))
                .build();
    }

    @Override
    protected void onInject(@NonNull AccountDetailActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected String getScreenName() {
        return "account_detail_screen";
    }

    @Override
    protected Toolbar getToolbar() {
        // Returns null because this screen has no toolbar.
        return null;
    }

    @Override protected void setupLayout() {
        // Colouring the status bar needs API 21 or later, so older devices keep the default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.tapas_mint_shadow));
        }

        if (isFriendCodeOn) {
            // The listener runs on every layout pass, so the keyboard check is repeated each time
            // the window resizes.
            root.getViewTreeObserver().addOnGlobalLayoutListener(this::handleGlobalLayout);

            // Both subscriptions are tied to the activity lifecycle through bindToLifecycle. Any
            // stream error is logged to Crashlytics instead of being thrown.
            RxTextView.textChangeEvents(editCode).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                    .subscribe(this::handleFriendCodeChangeEvent, Crashlytics::logException);

            RxTextView.editorActionEvents(editCode).observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
                    .subscribe(this::handleFriendCodeEditorActionEvent, Crashlytics::logException);

            // Letters are upper-cased as they are entered, so a code typed in lowercase is sent in
            // capitals.
            editCode.setFilters(new InputFilter[] { new InputFilter.AllCaps() });
        } else {
            layoutRedeemCode.setVisibility(View.GONE);
            btnApply.setVisibility(View.GONE);
            // With the feature off, the code field stays hidden and empty, so Continue normally
            // sends an empty code.
            hideInviteCodeChecker();
        }
    }

    // Scrolls to the bottom when the soft keyboard takes up screen space
    private void handleGlobalLayout() {
        final Rect r = new Rect();
        root.getWindowVisibleDisplayFrame(r);
        final int screenHeight = root.getRootView().getHeight();
        // The height missing from the visible frame is taken as the keyboard height. For example,
        // a 1920 px root with a visible frame from 0 to 1100 gives 820.
        final int keypadHeight = screenHeight - (r.bottom - r.top);

        // A difference of 100 px or less counts as no keyboard, so small gaps don't trigger a
        // scroll.
        if (keypadHeight > 100) {
            // Posting defers the scroll until after layout, so the content bottom is measured
            // against the shrunken viewport.
            scrollContainer.post(() -> scrollContainer.scrollTo(0, scrollContainer.getChildAt(0).getBottom()));
        }
    }

    /**
     * Any edit clears the previous redeem error and the checker icon, then shows Apply only while
     * the field has text. For example, deleting the last character hides Apply.
     */
    private void handleFriendCodeChangeEvent(TextViewTextChangeEvent event) {
        final int length = event.text().length();

        if (layoutRedeemCode.isErrorEnabled()) {
            layoutRedeemCode.setErrorEnabled(false);
        }
        if (codeChecker.getVisibility() != View.GONE) {
            hideInviteCodeChecker();
        }

        btnApply.setVisibility(length > 0 ? View.VISIBLE : View.GONE);
    }

    private void handleFriendCodeEditorActionEvent(TextViewEditorActionEvent actionEvent) {
        // Pressing Done on the code keyboard acts like Continue, submitting the name and the code
        // together.
        if (actionEvent.actionId() == EditorInfo.IME_ACTION_DONE) {
            buttonContinueClicked();
        }
    }

    @Override
    @OnClick(R.id.img_profile)
    public void showPhotoPicker() {
        // On Marshmallow and later, storage permissions are requested only when they are not yet
        // held. Request code 1 is matched in onRequestPermissionsResult.
        String[] permissions = new String[] { Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };
        if (PermissionUtils.isMarshmallow() && !PermissionUtils.checkPermission(this, permissions)) {
            requestPermissions(permissions, 1);
        } else {
            TapasNavUtils.from(this).showPhotoPicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 1) {
            boolean result = true;
            // Any denied entry makes result false, and nothing more happens. When all are granted,
            // showPhotoPicker runs again, passes its check and opens the picker.
            for (int i : grantResults) {
                result &= (i == PackageManager.PERMISSION_GRANTED);
            }
            if (result) showPhotoPicker();
        }
    }

    @Override
    public void updateButtonState(int state) { btnContinue.setButtonState(state); }

    @Override
    public void showCodeRedeemed(RedeemResponse response) {
        // The gift starts at the redeemed coin amount, and accountDetailUpdated later adds the
        // welcome coins to it.
        friendCodeGift = new Gift("firstFriendCoin", null, response.getCoinAmount());
        btnApply.setVisibility(View.GONE);
        // Passing false paints the checker mint and leaves it non-activated, so tapping it does
        // nothing.
        showInviteCodeChecker(false);
    }

    @Override
    public void onApiError(TapasError error) {
        // Runs on the UI thread whatever thread the error arrives on. Every API error is shown on
        // the invite-code field while it is visible, whichever call failed; otherwise as a toast.
        runOnUiThread(() -> {
            updateButtonState(ProgressButton.STATE_NORMAL);
            btnApply.setVisibility(View.GONE);
            if (!isFriendCodeOn) {
                Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            }
            // Passing true leaves the checker activated in sorbet, and onCodeValidClicked needs
            // that state before it will clear the field.
            showInviteCodeChecker(true);
            layoutRedeemCode.setErrorEnabled(true);
            layoutRedeemCode.setTypeface(ResourcesCompat.getFont(this, R.font.quicksand_bold));
            layoutRedeemCode.setError(error.getMessage());
        });
    }

    /**
     * Only displays the uploaded image. Both outcomes put Continue back to STATE_NORMAL (idle).
     */
    @Override
    public void showUploadedImage(String url) {
        // Loading ends before the image request starts, so Continue is usable while the picture
        // downloads.
        hideLoading();
        Glide.with(this).load(url)
                .placeholder(R.drawable.default_thumbnail)
                .error(R.drawable.default_thumbnail)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        Toast.makeText(AccountDetailActivity.this, "Image upload failed!", Toast.LENGTH_SHORT).show();
                        updateButtonState(ProgressButton.STATE_NORMAL);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                        profile.setImageDrawable(resource);
                        // The placeholder background is removed once a real picture is shown.
                        profile.setBackground(null);
                        Toast.makeText(AccountDetailActivity.this, "Image upload completed!", Toast.LENGTH_SHORT).show();
                        updateButtonState(ProgressButton.STATE_NORMAL);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK, such as a cancelled picker, is ignored and no upload starts.
        if (resultCode == RESULT_OK) {
            showLoading();
            // On success the response goes to the presenter first, so the upload is stored in the
            // profile before the picture is displayed. The last callback ends the loading state.
            PhotoManager.from(this).resultData(requestCode, data)
                    .uploadImageToServer(
                            uploadResponse -> {
                                getPresenter().updateUserPhoto(uploadResponse);
                                showUploadedImage(uploadResponse.getS3().getUrl());
                            },
                            error -> onError(error.getMessage()),
                            this::hideLoading);
        }
    }

    @Override
    public void showLoading() {
        // STATE_PROGRESS shows progress on Continue. A stale invite-code error is cleared first.
        hideKeyboard();
        if (layoutRedeemCode.isErrorEnabled()) layoutRedeemCode.setErrorEnabled(false);
        updateButtonState(ProgressButton.STATE_PROGRESS);
    }

    @Override
    public void hideLoading() {
        updateButtonState(ProgressButton.STATE_NORMAL);
    }

    @OnClick(R.id.code_checker) public void onCodeValidClicked() {
        // The field is reset only when the checker is activated (the error state set by
        // onApiError) and an error is showing. Tapping the mint success checker does nothing.
        // Clearing the text also fires handleFriendCodeChangeEvent, which hides Apply.
        if (codeChecker.isActivated() && layoutRedeemCode.isErrorEnabled()) {
            codeChecker.setVisibility(View.GONE);
            layoutRedeemCode.setErrorEnabled(false);
            editCode.setText("");
        }
    }

    @OnClick(R.id.btn_apply) public void onApplyButtonClicked() {
        // Apply redeems the code on its own, and the name is not sent until Continue.
        showLoading();
        String inviteCode = editCode.getText().toString();
        getPresenter().redeemInviteCode(inviteCode);
    }

    @OnClick(R.id.btn_continue) public void buttonContinueClicked() {
        // Both fields are read even when the code field is hidden. The presenter decides what to
        // call from which of them are empty.
        showLoading();
        String displayName = editUserName.getText().toString();
        String inviteCode = editCode.getText().toString();

        getPresenter().updateAccountDetail(displayName, inviteCode);
    }

    @Override
    public void onBackPressed() {
        // Back submits the form the same way Continue does, instead of closing the screen.
        buttonContinueClicked();
    }

    @Override
    public void hideKeyboard() {
        // Does nothing when no view has focus, because there is then no window token to hide the
        // keyboard from.
        final View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void accountDetailUpdated(User user) {
        Intent intent = new Intent();
        intent.putExtra("user", user);

        // Welcome coins are always included, either added to a redeemed-code gift or alone in a
        // new gift. For example, 10 redeemed coins plus 5 welcome coins give a gift of 15.
        if (friendCodeGift != null) {
            friendCodeGift.setAmount(friendCodeGift.getAmount() + getPresenter().loadWelcomeCoinAmount());
        } else {
            friendCodeGift = new Gift("firstFriendCoin", "", getPresenter().loadWelcomeCoinAmount());
        }
        intent.putExtra("gift", friendCodeGift);

        // The launching screen receives result code 103 with the extras user and gift.
        setResult(103, intent);
        finish();
    }

    @Override
    public void showInviteCodeChecker(boolean inCorrectFriendId) {
        // True marks a rejected code and picks sorbet with the checker activated. False picks mint
        // with the checker not activated.
        codeChecker.setColorFilter(ContextCompat.getColor(this, inCorrectFriendId ? R.color.tapas_sorbet : R.color.tapas_mint));
        codeChecker.setActivated(inCorrectFriendId);
        codeChecker.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInviteCodeChecker() {
        codeChecker.setVisibility(View.GONE);
    }

    @Override
    public void showReminderDialog() {
        new AlertDialog.Builder(this, R.style.DefaultDialogAlert)
            .setMessage(R.string.dialog_invite_code_reminder_message)
            .setPositiveButton(R.string.btn_skip, (dialog, which) -> getPresenter().saveUserDataToLocal())
            .setNegativeButton(R.string.cancel, (dialog, which) -> {
                hideLoading();
                dialog.dismiss();
            })
            .show();
    }
}
