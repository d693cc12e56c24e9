/*
 * Runs the screen where a user tips a creator with coins, acting as the view for TippingPresenter
 * and as the callback target for rewarded ads. The presenter supplies the balance, creator info
 * and top tippers through the view methods, and the activity turns them into button, message and
 * bubble states. Tipping starts when the coin button is selected: the coin is thrown, the
 * presenter gets the request, and the explosion, sound and tipping-loading overlay run from later
 * calls. Ad inventory changes set isAdAvailable and trigger a reload, which chooses between the
 * watch-ad and get-coin prompts. Guard flags and nullable fields keep the two loading animations
 * and the help popup to one instance each.
 */
package com.lantania.ui.donate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.transition.Explode;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pkmmte.view.CircularImageView;
import com.lantania.R;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.model.User;
import com.lantania.injection.activity.DaggerTippingActivityComponent;
import com.lantania.injection.activity.TippingActivityComponent;
import com.lantania.injection.activity.TippingActivityModule;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.view.ReverseSpeechBubbleView;
import com.lantania.ui.common.view.SpeechBubbleView;
import com.lantania.ui.dialog.CoachTippingDialog;
import com.lantania.ui.donate.inner.CoinAmountButtonGroup;
import com.lantania.ui.donate.inner.CoinButtonDelegate;
import com.lantania.ui.donate.inner.CoinExplosion;
import com.lantania.ui.donate.inner.TippingCoinBar;
import com.lantania.ui.donate.inner.TippingHelpPopupBodyView;
import com.lantania.util.ImageUtils;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.ad.RewardedAdManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import javax.inject.Inject;

public class TippingActivity extends BasePresenterActivity<TippingActivityComponent, TippingPresenter>
        implements BaseDialogFragment.DialogDismissListener, TippingContract.View, RewardedAdManager.Callback {

    /**
     * Message kinds for showMessage; MSG_ERROR plays a short fade animation and then falls back to
     * the tipping message instead of setting fixed text.
     */
    public static final int MSG_ERROR = -1;
    public static final int MSG_TIPPING = 0;
    public static final int MSG_GET_COIN = 1;
    public static final int MSG_WATCH_AD = 2;

    /**
     * Coin button states for showCoinButtonState: pressed shrinks the button to 0.8 scale, and
     * disabled tints and disables it without touching its scale.
     */
    public static final int BUTTON_COIN_NORMAL = 0;
    public static final int BUTTON_COIN_PRESSED = 1;
    public static final int BUTTON_COIN_DISABLE = 2;

    /**
     * Shared transition-name keys; SHARED_PROFILE is set on the profile image in setupLayout on
     * API 21 and up.
     */
    public final static String SHARED_NAME = "TippingActivity:Name";
    public final static String SHARED_PROFILE = "TippingActivity:Profile";
    public final static Integer[] defaultTipAmountArray = new Integer[] { 50, 100, 300, 1200 };
    /**
     * Raw sound resources; showCoinExplosion picks one of these five at random for each explosion.
     */
    private final int[] soundEffectArray = new int[] { R.raw.c6, R.raw.c7, R.raw.d6, R.raw.e6, R.raw.g6 };

    @BindView(R.id.bar_coin) TippingCoinBar coinBar;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.message) TextView message;
    @BindView(R.id.background) ImageView background;
    @BindView(R.id.profile) CircleImageView profile;
    @BindView(R.id.foreground) CircleImageView profileForeground;
    @BindView(R.id.bubble_help) ReverseSpeechBubbleView bubbleHelp;
    @BindView(R.id.bubble_coin) SpeechBubbleView bubbleCoin;
    @BindView(R.id.bubble_amount) SpeechBubbleView bubbleAmount;
    @BindView(R.id.btn_coin) Button btnCoin;
    @BindViews({R.id.tipper1, R.id.tipper2, R.id.tipper3})
    List<CircularImageView> topTipperViewList;
    @BindView(R.id.layout_text) ViewGroup textLayout;

    @BindView(R.id.btn_watch_ad) ImageButton btnWatchAd;
    @BindView(R.id.btn_help) ImageButton btnHelp;

    @BindView(R.id.btn_tipamount_edit) Button tipAmountEditBtn;
    @BindView(R.id.layout_translucent) ViewGroup translucentLayout;

    @Inject RewardedAdManager adManager;

    /**
     * Non-null only while the help popup is open, because its dismiss listener sets it back to
     * null; showTippingHelpPopup uses that null check to toggle the popup.
     */
    private PopupWindow helpPopup;
    private TippingHelpPopupBodyView helpPopupBodyView;
    /**
     * Non-null only while isLoading is true; hideLoading ends it and clears it.
     */
    private AnimatorSet loadingSet;

    /**
     * The coin button's resting position, captured each time the window gains focus;
     * onBackCoinButton animates the button back here.
     */
    private float coinOriginalX;
    private float coinOriginalY;

    /**
     * At most one player is held; it is released before a new sound is created and in onDestroy.
     */
    private MediaPlayer mp;

    /**
     * Created only when the window gains focus, so the throw, reload and explode methods rely on
     * focus having been gained at least once.
     */
    private CoinExplosion coinExplosion;

    /**
     * Tip amount currently chosen, seeded from the presenter in setupLayout and changed only
     * through updateCurrentTippingAmount; it drives the balance check, the tipping request, the
     * explosion and the custom amount page.
     */
    private int selectedCoinAmount;

    private AnimatorSet tippingLoadingSet;

    /**
     * Source-retained IntDefs, so they exist only for lint checks on the int parameters and locals
     * annotated with them.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({BUTTON_COIN_NORMAL, BUTTON_COIN_PRESSED, BUTTON_COIN_DISABLE})
    public @interface ButtonState {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MSG_ERROR, MSG_TIPPING, MSG_GET_COIN, MSG_WATCH_AD})
    public @interface MessageType {
    }

    /**
     * isAdAvailable is set only by onInventoryUpdated; the two loading flags keep each animation
     * from starting twice or ending when it is not running.
     */
    private boolean isAdAvailable = false;
    private boolean isLoading = false;
    private boolean isTippingLoading = false;

    /**
     * Requires a User parcelable under the "creator" extra and passes it to the module; without it
     * the component cannot be built and an IllegalArgumentException is thrown.
     */
    @Override
    protected TippingActivityComponent getInitializeComponent() {

        User creator = getIntent().getParcelableExtra("creator");
        if (creator == null) {
            throw new IllegalArgumentException("Creator is not selected!");
        }

        return DaggerTippingActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .tippingActivityModule(new TippingActivityModule(this, creator))
                .build();
    }

    @Override
    protected void onInject(@NonNull TippingActivityComponent component) {
        component.inject(this);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_tipping;
    }

    @Nullable @Override protected String getScreenName() {
        return "tipping_screen";
    }

    /**
     * No toolbar on this screen; the close button handles exit instead.
     */
    @Override protected Toolbar getToolbar() {
        return null;
    }

    /**
     * requestFeature must run before window content is added, so the Explode transitions are set
     * before super.onCreate; the coin then spins as a loading indicator until hideLoading is
     * called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.onCreate(savedInstanceState);
        showLoading();
    }

    @Override
    protected void onResume() {
        // Ad manager lifecycle is forwarded so the rewarded ad state follows the activity.
        adManager.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        adManager.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releasing the player here stops any explosion sound still playing when the screen
        // closes.
        adManager.onDestroy();
        releaseMediaPlayer();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 207 with result 200 carries a new "amount" extra, and a missing extra keeps
        // the current amount; request codes 302 or 311 reload the balance whatever the result
        // code.
        if (requestCode == 207 && resultCode == 200) {
            if (data != null) {
                updateCurrentTippingAmount(
                        data.getIntExtra("amount", selectedCoinAmount));
            }
        } else if (requestCode == 302 || requestCode == 311) {
            showAvailableCoinAmount(getPresenter().loadCurrentBalance());
        }
    }

    @Override
    protected void setupLayout() {
        super.setupLayout();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewCompat.setTransitionName(profile, SHARED_PROFILE);
        }

        // The stored default amount has to be loaded before updateCurrentTippingAmount below,
        // which writes it back to the presenter and refreshes availability.
        selectedCoinAmount = getPresenter().loadDefaultTippingAmount();

        if (getPresenter().needCoaching("coachTipping")) {
            CoachTippingDialog.newInstance().show(getSupportFragmentManager(), "coachTipping");
        }
        updateCurrentTippingAmount(selectedCoinAmount);

        // The help popup body is built once and reused each time showTippingHelpPopup opens a new
        // PopupWindow around it.
        helpPopupBodyView = new TippingHelpPopupBodyView(this);
        helpPopupBodyView.setOnTransactionButtonClickAction(this::showTransactionHistoryPage);
        helpPopupBodyView.setOnHelpButtonClickAction(this::showHelpPage);
    }

    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Runs on every focus gain, so the resting position, explosion helper and touch delegate
        // are rebuilt each time, using the button's position at that moment.
        if (hasFocus) {
            coinOriginalX = btnCoin.getX();
            coinOriginalY = btnCoin.getY();
            coinExplosion = new CoinExplosion(this);
            btnCoin.setOnTouchListener(new CoinButtonDelegate(this));
        }
    }

    @Override public void onBackPressed() {
        // Back closes an open help popup first and only leaves the screen when no popup is
        // showing.
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showLoading() {
        // One 600 ms linear 0 to 360 degree rotation repeats without end; the isLoading flag makes
        // repeated calls no-ops while it runs.
        if (!isLoading) {
            loadingSet = new AnimatorSet();
            ObjectAnimator spinAnim = ObjectAnimator.ofFloat(btnCoin, "rotation", 0.0f, 360.0f);
            spinAnim.setInterpolator(new LinearInterpolator());
            spinAnim.setRepeatCount(ObjectAnimator.INFINITE);
            spinAnim.setRepeatMode(ObjectAnimator.RESTART);
            spinAnim.setDuration(600);
            loadingSet.play(spinAnim);

            isLoading = true;
            loadingSet.start();
        }
    }

    @Override
    public void hideLoading() {
        if (isLoading) {
            // Scale is reset to 1 after the spin stops, undoing any pressed-state shrink applied
            // while loading.
            loadingSet.end();

            btnCoin.setScaleX(1);
            btnCoin.setScaleY(1);

            isLoading = false;
            loadingSet = null;
        }
    }

    @Override
    public void onError(String message) {
        super.onError(message);
        // Any error, general or from the API, returns a thrown coin to its resting position.
        onBackCoinButton();
    }

    @Override
    public void onApiError(TapasError e) {
        super.onApiError(e);
        onBackCoinButton();
    }

    @Override
    public void showTransactionHistoryPage() {
        TapasNavUtils.from(this).toTransactionHistory().move();
    }

    @Override
    public void showHelpPage() {
        TapasNavUtils.from(this).toHelp(getPresenter().loadCurrentUserId()).move();
    }

    /**
     * Sets the balance on the coin bar, re-checks it against selectedCoinAmount, then updates the
     * coaching bubbles and button state from that single result.
     */
    @Override
    public void showAvailableCoinAmount(int amount) {
        coinBar.setCoinNum(amount);
        coinBar.updateTippingAvailable(selectedCoinAmount);

        boolean available = coinBar.isTippingAvailable();
        showTutorialBubbles(available);
        showTippingAvailableState(available);
    }

    @Override
    public void showCreatorInfo(User user) {
        // The name is set even for a finishing activity; only the Glide load is skipped once the
        // activity is finishing or destroyed.
        name.setText(user.getDisplayName());

        if (isFinishing()) return;
        if (isDestroyed()) return;

        Glide.with(this)
                .load(user.getProfilePicUrl())
                .placeholder(R.drawable.guest_profile)
                .error(R.drawable.guest_profile)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        profile.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        profile.setImageDrawable(errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                        // The loaded image is shown as is in the profile circle, while a copy
                        // blurred with radius 10 and multiplied by the mask color becomes the
                        // background.
                        Bitmap bitmap = ImageUtils.drawableToBitmap(resource);
                        Bitmap blurBitmap = ImageUtils.blurRenderScript(TippingActivity.this, bitmap, 10);
                        profile.setImageDrawable(resource);
                        background.setImageBitmap(blurBitmap);
                        background.setColorFilter(ContextCompat.getColor(TippingActivity.this, R.color.profile_drawer_header_mask),
                                PorterDuff.Mode.MULTIPLY);
                    }
                });
    }

    @Override
    public void showTutorialBubbles(boolean isTippingAvailable) {
        // The help bubble only shows when tipping is unavailable, and the coin bubble only when it
        // is available; the amount bubble ignores availability. Each appears only while the
        // presenter still reports its coaching key, and showing one never clears that key.
        if (!isTippingAvailable &&
                getPresenter().needCoaching("coachTipBtnHelp")) {
            bubbleHelp.setText(buildTippingHelpText());
            bubbleHelp.setVisibility(View.VISIBLE);
        }

        if (isTippingAvailable &&
                getPresenter().needCoaching("coachTipBtnCoin")) {
            btnCoin.setActivated(true);
            bubbleCoin.setVisibility(View.VISIBLE);
        }

        if (getPresenter().needCoaching("coachTipBtnAmountEdit")) {
            bubbleAmount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showTippingAvailableState(boolean isAvailable) {
        // Available gives a normal button, the tipping message, a disabled text layout and hidden
        // title and watch-ad button. Unavailable with an ad gives a disabled button, the watch-ad
        // message, and a visible title and watch-ad button; unavailable with no ad gives the
        // get-coin message with both hidden. The activated flag on the text layout follows
        // isAdAvailable in every case.
        @ButtonState int buttonState = isAvailable ? BUTTON_COIN_NORMAL : BUTTON_COIN_DISABLE;
        showCoinButtonState(buttonState);

        @MessageType int messageType;
        if (isAvailable) {
            messageType = MSG_TIPPING;
        } else {
            messageType = isAdAvailable ? MSG_WATCH_AD : MSG_GET_COIN;
        }
        showMessage(messageType);
        textLayout.setEnabled(!isAvailable);
        textLayout.setActivated(isAdAvailable);
        title.setVisibility(isAdAvailable && !isAvailable ? View.VISIBLE : View.GONE);
        btnWatchAd.setVisibility(!isAdAvailable || isAvailable ? View.GONE : View.VISIBLE);
    }

    @Override
    @OnClick(R.id.btn_help)
    public void showTippingHelpPopup(View bubble) {
        // The popup is placed at the side padding horizontally and at the configured top offset
        // plus the status bar height; the pointer is offset by the clicked view's x minus that
        // padding, so x 900 with padding 48 puts it at 852.
        int paddingHorizontal = getResources().getDimensionPixelSize(R.dimen.padding_activity_side);
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.position_y_tipping_help) +
                getStatusBarHeight();

        helpPopupBodyView.setPointPosition(bubble.getX() - paddingHorizontal);
        helpPopupBodyView.setTitle(buildTippingHelpText());
        // Title and coin amounts are rebound on every call, including the call that only dismisses
        // the popup.
        helpPopupBodyView.bindAmount(getPresenter().getAvailableCoinAmount(), getPresenter().getTotalCoinAmount());

        if (helpPopup == null) {
            // Opening the popup for the first time also retires the help coaching bubble for good.
            hideTutorialBubble("coachTipBtnHelp");

            helpPopup = new PopupWindow(helpPopupBodyView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helpPopup.setBackgroundDrawable(null);
            helpPopup.setOnDismissListener(() -> {
                hideTranslucent();
                helpPopup = null;
            });
            showTranslucent();
            helpPopup.showAtLocation(bubble, Gravity.NO_GRAVITY, paddingHorizontal, paddingTop);
        } else {
            helpPopup.dismiss();
        }
    }

    @Override
    public void showTopTippingUsers(List<User> userList) {
        // Users fill the last views, so three views and two users give a start index of 1: views 1
        // and 2 get pictures and view 0 keeps its current image.
        int listViewIndex = topTipperViewList.size() - userList.size();
        for (int i = 0; i < userList.size(); i++) {
            // The index is copied into a final local so each Glide callback writes to its own view
            // even though loads finish out of order.
            final int viewPosition = listViewIndex + i;
            Glide.with(this)
                    .load(userList.get(i).getProfilePicUrl())
                    .error(R.drawable.default_thumbnail)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            topTipperViewList.get(viewPosition).setImageDrawable(errorDrawable);
                        }

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                            topTipperViewList.get(viewPosition).setImageDrawable(resource);
                        }
                    });
        }
    }

    @Override
    @OnClick(R.id.layout_tipper)
    public void showTippingUserList() {
        TapasNavUtils.from(this).toTippingUserList(getPresenter().getCreatorId(), getPresenter().getTipperCount()).move();
    }

    @Override
    public void showCustomTipAmountPage() {
        TapasNavUtils.from(this).toCustomTipAmount(selectedCoinAmount).move();
    }

    @Override
    @OnClick(R.id.layout_coin)
    public void showGetCoinDialog() {
        // Opening the coin shop also retires the help coaching bubble, like opening the help popup
        // does.
        hideTutorialBubble("coachTipBtnHelp");
        TapasNavUtils.from(this).toCoinShop().move();
    }

    @Override
    public void showEarnedCoinDialog(String title, int amount) {
        TapasNavUtils.from(this).toCoinEarnedFragment(title, amount).move();
    }

    @Override
    public void hideTutorialBubble(@NonNull String key) {
        // Acts only while the key still needs coaching: the flag is cleared first, then the
        // matching bubble is hidden, and an unrecognized key only has its flag cleared.
        if (getPresenter().needCoaching(key)) {
            getPresenter().disableCoaching(key);

            switch (key) {
                case "coachTipBtnHelp":
                    bubbleHelp.setVisibility(View.GONE);
                    break;
                case "coachTipBtnCoin":
                    bubbleCoin.setVisibility(View.GONE);
                    break;
                case "coachTipBtnAmountEdit":
                    bubbleAmount.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public void updateCurrentTippingAmount(int amount) {
        // The amount is saved as the presenter's default before anything else, so it is reloaded
        // as selectedCoinAmount next time setupLayout runs.
        getPresenter().setDefaultTippingAmount(amount);

        selectedCoinAmount = amount;
        // Formatted with grouping separators in the device locale, so 1200 shows as "1,200" in
        // English.
        tipAmountEditBtn.setText(String.format(Locale.getDefault(), "%,d", selectedCoinAmount));

        coinBar.updateTippingAvailable(selectedCoinAmount);

        showTippingAvailableState(coinBar.isTippingAvailable());
    }

    @Override
    public void showMessage(@MessageType int messageType) {
        switch (messageType) {
            case MSG_TIPPING:
                message.setTextColor(ContextCompat.getColor(this, R.color.tapas_ink));
                message.setTypeface(ResourcesCompat.getFont(this, R.font.quicksand_regular));
                message.setText(R.string.dialog_tipping_message_available);
                break;

            case MSG_GET_COIN:
                message.setTextColor(ContextCompat.getColor(this, R.color.tapas_coin_color));
                message.setTypeface(ResourcesCompat.getFont(this, R.font.quicksand_bold));
                message.setText(R.string.dialog_tipping_message_not_available_no_ads);
                break;

            case MSG_WATCH_AD:
                message.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                message.setTypeface(ResourcesCompat.getFont(this, R.font.quicksand_bold));
                message.setText(getString(R.string.dialog_tipping_message_not_available_ads));
                break;

            case MSG_ERROR:
                showErrorMessageAnim();
                break;
        }
    }

    /**
     * Fades the message in over 500 ms, then reverses once to fade it out, about 1 s in total; the
     * error text and color are set when the animation starts.
     */
    private void showErrorMessageAnim() {
        AnimatorSet messageSet = new AnimatorSet();
        String errorMessage = getString(R.string.error_tipping_failed);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(message, "alpha", 0.0f, 1.0f);
        alphaAnim.setInterpolator(new LinearInterpolator());
        alphaAnim.setDuration(500);
        alphaAnim.setRepeatCount(1);
        alphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                message.setText(errorMessage);
                message.setTypeface(ResourcesCompat.getFont(TippingActivity.this, R.font.quicksand_bold));
                message.setTextColor(ContextCompat.getColor(TippingActivity.this, R.color.tapas_sorbet));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Alpha is restored to 1 after the fade-out leaves it at 0, and the tipping
                // message replaces the error text.
                message.setTextColor(ContextCompat.getColor(TippingActivity.this, R.color.tapas_ink));
                message.setAlpha(1.0f);
                showMessage(MSG_TIPPING);
            }
        });
        messageSet.play(alphaAnim);
        messageSet.start();
    }

    @Override
    public void showCoinButtonState(@ButtonState int buttonState) {
        // Enabled for both the normal and pressed states; only the disabled state gets the
        // background tint, and that branch leaves the scale unchanged.
        btnCoin.setEnabled(buttonState != BUTTON_COIN_DISABLE);

        if (buttonState == BUTTON_COIN_DISABLE) {
            btnCoin.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.dialog_background),
                    PorterDuff.Mode.SRC_ATOP);
        } else {
            btnCoin.getBackground().setColorFilter(null);
            btnCoin.setScaleX((buttonState == BUTTON_COIN_PRESSED) ? 0.8f : 1f);
            btnCoin.setScaleY((buttonState == BUTTON_COIN_PRESSED) ? 0.8f : 1f);
        }
    }

    @Override
    public void onCoinButtonSelected() {
        // With enough coins the coin is thrown and the presenter is asked to tip
        // selectedCoinAmount; otherwise the coin returns to rest and the coin shop opens.
        if (coinBar.isTippingAvailable()) {
            throwCoinButton();
            getPresenter().requestTipping(selectedCoinAmount);
        } else {
            onBackCoinButton();
            showGetCoinDialog();
        }
    }

    @Override
    public void onBackCoinButton() {
        // Exact float comparison: the return animation runs only if the button is not already at
        // its captured resting position.
        if ((btnCoin.getX() != coinOriginalX) || (btnCoin.getY() != coinOriginalY)) {
            btnCoin.animate().x(coinOriginalX).y(coinOriginalY).start();
        }
    }

    @Override
    public void showTranslucent() {
        // Null checks let these run even when the translucent layout is not bound.
        if (translucentLayout != null) {
            translucentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideTranslucent() {
        if (translucentLayout != null) {
            translucentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTippingLoading() {
        if (!isTippingLoading) {
            // Pulses the profile overlay between transparent and the translucent coin color, 600
            // ms each way, creating a new ColorDrawable on every animation frame.
            tippingLoadingSet = new AnimatorSet();
            int transparent = ContextCompat.getColor(this, android.R.color.transparent);
            int color = ContextCompat.getColor(this, R.color.tapas_coin_color_translucent);
            ValueAnimator profileAnimate = ValueAnimator.ofObject(new ArgbEvaluator(), transparent, color);
            profileAnimate.addUpdateListener(animation -> profileForeground
                    .setImageDrawable(new ColorDrawable((int) animation.getAnimatedValue())));
            profileAnimate.setInterpolator(new LinearInterpolator());
            profileAnimate.setRepeatCount(ValueAnimator.INFINITE);
            profileAnimate.setRepeatMode(ValueAnimator.REVERSE);
            profileAnimate.setDuration(600);
            tippingLoadingSet.play(profileAnimate);

            isTippingLoading = true;
            tippingLoadingSet.start();
        }
    }

    @Override
    public void hideTippingLoading() {
        if (isTippingLoading) {
            // After the pulse ends the overlay drawable is cleared, so the profile shows without a
            // tint.
            tippingLoadingSet.end();
            profileForeground.setImageDrawable(null);

            isTippingLoading = false;
            tippingLoadingSet = null;
        }
    }

    @Override
    public void throwCoinButton() {
        // Both methods start the animator that CoinExplosion builds and return at once.
        coinExplosion.throwCoin().start();
    }

    @Override
    public void reloadCoinButton() {
        coinExplosion.reloadCoin().start();
    }

    @Override
    public void showCoinExplosion() {
        // The previous player is released before a new one is created, so rapid explosions never
        // hold more than one; the sound index is a uniform random choice from 0 to 4.
        if (getPresenter().isSoundActivated()) {
            releaseMediaPlayer();
            Random rand = new Random();
            int randomEffect = rand.nextInt(soundEffectArray.length);
            mp = MediaPlayer.create(this, soundEffectArray[randomEffect]);
            mp.start();
        }
        // The explosion is sized by selectedCoinAmount and plays whether or not sound is on.
        coinExplosion.explode(selectedCoinAmount).start();
    }

    @Override
    public boolean isCoinIntersectWithProfile(Rect coinRect) {
        // Rect.intersect changes profileRect to the overlap, but only the true or false result is
        // used.
        Rect profileRect = new Rect();
        profile.getGlobalVisibleRect(profileRect);
        return profileRect.intersect(coinRect);
    }

    @OnClick(R.id.btn_tipamount_edit)
    public void onTipAmountEditClicked() {
        hideTutorialBubble("coachTipBtnAmountEdit");
        // The edit button is hidden while the amount dialog is open; onHandleDismiss shows it
        // again for the "tippingEdit" tag.
        CoinAmountButtonGroup.newInstance(selectedCoinAmount).show(getSupportFragmentManager(), "tippingEdit");
        tipAmountEditBtn.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_close)
    public void onCloseButtonClicked() {
        // Closing works like back: an open help popup is dismissed first, otherwise the activity
        // finishes with its exit transition.
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        } else {
            supportFinishAfterTransition();
        }
    }

    @OnClick(R.id.layout_text)
    public void onLayoutTextClicked() {
        // With an ad available the coin spins while the rewarded ad is requested; without one the
        // coin shop opens instead.
        if (isAdAvailable) {
            showLoading();
            adManager.showRewardedAd();
        } else {
            showGetCoinDialog();
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public void onHandleDismiss(String tag) {
        // Tags match those passed to show() for the coaching and amount dialogs; dismissing the
        // coaching dialog clears its key so it is not shown again.
        switch (tag) {
            case "coachTipping":
                getPresenter().disableCoaching("coachTipping");
                break;

            case "tippingEdit":
                tipAmountEditBtn.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onInventoryUpdated(boolean isAdAvailable) {
        // The flag is stored before the reload so the availability state that follows can choose
        // between the watch-ad and get-coin prompts.
        this.isAdAvailable = isAdAvailable;
        getPresenter().loadCreatorDonateData();
    }

    @Override
    public void onRewardDelivered(int amount) {
        // The rewarded amount is handed to the presenter to credit the earned coins.
        getPresenter().requestRewardedEarn(amount);
    }

    @Override
    public void onRewardedAdError(String message) {
        showToast(message);
    }

    /**
     * Uses the top of the window's visible display frame as the status bar height when placing the
     * help popup.
     */
    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

    /**
     * The search is case-sensitive on the resolved string, so a translation without the exact
     * words "buy" or "earn" comes back with no bold spans.
     */
    private Spannable buildTippingHelpText() {
        String text = getString(R.string.bubble_btn_help);
        Spannable helpText = new SpannableString(text);

        int indexBuy = text.indexOf("buy");
        int indexEarn = text.indexOf("earn");

        // Spans cover the first "buy" (3 characters) and the first "earn" (4 characters) in the
        // resolved string, when present.
        if (indexBuy >= 0) {
            helpText.setSpan(new StyleSpan(Typeface.BOLD),
                    indexBuy, indexBuy + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexEarn >= 0) {
            helpText.setSpan(new StyleSpan(Typeface.BOLD),
                    indexEarn, indexEarn + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return helpText;
    }

    private void releaseMediaPlayer() {
        // Stops and releases the player and clears the field, so a repeated call does nothing.
        if (mp != null) {
            mp.stop();
            mp.release();
            mp = null;
        }
    }

}
