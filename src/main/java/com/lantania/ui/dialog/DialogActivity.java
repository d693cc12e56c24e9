/*
 * Hosts the coin, unlock and gift dialog fragments in one container and lets the presenter drive
 * them through the contract's View methods. onCreate reads the int "request" extra to pick the
 * first dialog, and any unknown value throws. Each show method adds its fragment with replace into
 * R.id.container, plus a back-stack entry named the same as the fragment's tag. Dismiss methods,
 * the back key and beforePopBackStack all find fragments by that shared name. The coin bar and the
 * help popup body are updated together so both show the same balance, and the popup field is
 * non-null only while the popup exists.
 */
package com.lantania.ui.dialog;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import c.a.Logger;

import com.squareup.otto.Bus;
import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.data.model.Status;
import com.lantania.injection.activity.DaggerDialogActivityComponent;
import com.lantania.injection.activity.DialogActivityComponent;
import com.lantania.injection.activity.DialogActivityModule;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.common.BasePresenterActivity;
import com.lantania.ui.common.BasePurchasableDialogFragment;
import com.lantania.ui.common.view.TapasCoinBar;
import com.lantania.ui.dialog.coinshop.inner.CoinShopHelpPopupBodyView;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.billing.IabBroadcastReceiver;

import javax.inject.Inject;

public class DialogActivity
        extends BasePresenterActivity<DialogActivityComponent, DialogPresenter>
        implements View.OnClickListener,
                   BaseDialogFragment.DialogDismissListener,
                   DialogContract.View,
                   IabBroadcastReceiver.IabBroadcastListener
{

    @BindView(R.id.bar_coin)       TapasCoinBar coinBar;
    @BindView(R.id.btn_switch)     Button btnSwitch;
    @BindView(R.id.layout_progress) ViewGroup progressLayout;
    @BindView(R.id.progress)        ProgressBar progress;

    @Inject Bus bus;

    /**
     * Created on the first showCoinShopHelpPopup call and set back to null by its dismiss
     * listener, so null means no popup is on screen.
     */
    private PopupWindow helpPopup;
    private CoinShopHelpPopupBodyView helpPopupBodyView;

    /**
     * Builds the activity's component from the application component and a module bound to this
     * activity; onInject then injects it into this instance.
     */
    @Override
    protected DialogActivityComponent getInitializeComponent() {
        return DaggerDialogActivityComponent.builder()
                .applicationComponent(getAppComponent())
                .dialogActivityModule(new DialogActivityModule(this))
                .build();
    }

    @Override protected int getLayoutResId() { return R.layout.activity_dialog; }
    @Override protected String getScreenName() { return null; }
    @Override protected Toolbar getToolbar() { return null; }

    @Override
    protected void onInject(@NonNull DialogActivityComponent component) {
        component.inject(this);
    }

    /**
     * Builds the help popup body once and wires its two buttons, so the popup created later can
     * reuse the same view and the balances already pushed into it.
     */
    @Override
    protected void setupLayout() {
        helpPopupBodyView = new CoinShopHelpPopupBodyView(this);
        helpPopupBodyView.setOnTransactionButtonClickAction(this::showTransactionHistoryPage);
        helpPopupBodyView.setOnHelpButtonClickAction(this::showHelpPage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Defaults to -1 when the extra is absent, which falls through to the default branch and
        // throws.
        int request = getIntent().getIntExtra("request", -1);
        Series s = getIntent().getParcelableExtra("series");

        // Runs before the switch so the presenter knows the series for any dialog chosen below;
        // the series extra may be absent, and the value is passed through unchanged.
        getPresenter().initDialog(s);

        switch (request) {
            case 301:
                getPresenter().syncCoinBalance();
                showUnlockDialog(
                        getIntent().getStringExtra("from"),
                        s,
                        (Episode) getIntent().getParcelableExtra("episode")
                );
                break;
            case 302:
                showCoinShopDialog();
                break;
            case 303:
                getPresenter().syncCoinBalance();
                showFreeCoinsDialog();
                break;
            case 311:
                // INVISIBLE hides the coin bar but keeps its layout space, so the earned dialog
                // sits where it would with the bar shown.
                coinBarVisibility(View.INVISIBLE);
                showCoinEarnedDialogFragment(
                        getIntent().getStringExtra("type"),
                        getIntent().getIntExtra("COINS", 0)
                );
                break;
            case 312:
                String type = getIntent().getStringExtra("type");
                Gift gift = getIntent().getParcelableExtra("gift");
                // For the "firstFriendCoin" type the bar is reset to 0 before the friend dialog
                // opens; other gift types only ask the presenter to sync the balance for the gift.
                if (type.equals("firstFriendCoin")) {
                    coinBar.setCoinNum(0);
                    showCoinEarnedByFriendDialog(type, gift);
                } else {
                    getPresenter().syncCoinBalanceForGift(gift);
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown Code : " + request);
        }
    }

    @Override
    public void showLoading() {
        showLoading(true);
    }

    /**
     * The null check covers calls after the view binding has cleared its fields; with false, the
     * overlay layout shows without its spinner, as the help popup uses it.
     */
    @Override
    public void showLoading(boolean showProgressBar) {
        if (progressLayout != null) {
            progress.setVisibility(showProgressBar ? View.VISIBLE : View.INVISIBLE);
            progressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void coinBarVisibility(int visibility) {
        coinBar.setVisibility(visibility);
    }

    /**
     * Also makes this activity the coin bar's click listener, so taps on the bar reach onClick and
     * open the coin shop.
     */
    @Override
    public void setCoinBar(int balance) {
        helpPopupBodyView.setTotal(balance);
        coinBar.setCoinNum(balance);
        coinBar.setOnClickListener(this);
    }

    /**
     * A positive amount counts as earned; zero or negative counts as paid, using the absolute
     * value. For example, -30 calls coinPaid(30) on both the bar and the popup body, and 0 calls
     * coinPaid(0).
     */
    @Override
    public void updateCoinBar(int amount) {
        if (coinBar != null) {
            if (amount > 0) {
                coinBar.coinEarned(amount);
                helpPopupBodyView.coinEarned(amount);
            } else {
                coinBar.coinPaid(Math.abs(amount));
                helpPopupBodyView.coinPaid(Math.abs(amount));
            }
        }
    }

    /**
     * When on, the bar's help action opens the help popup anchored at the clicked view.
     */
    @Override
    public void setCoinBarHelpOn(boolean on) {
        if (coinBar != null) {
            if (on) {
                coinBar.setHelpOn(this::showCoinShopHelpPopup);
            } else {
                coinBar.setHelpOff();
            }
        }
    }

    @Override
    public void setHelpPopupBody(Status status) {
        helpPopupBodyView.bindAmount(status.getBonus(), status.getTotal());
    }

    /**
     * The tag check keeps repeated calls from stacking a second copy; the back-stack name matches
     * the tag so popBackStack can remove it by name.
     */
    @Override
    public void showUnlockDialog(String from, Series series, Episode episode) {
        if (getSupportFragmentManager().findFragmentByTag("getKey") == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            UnlockDialog.newInstance(from, series, episode),
                            "getKey")
                    .addToBackStack("getKey")
                    .commit();
        }
    }

    /**
     * The switch button always shows and is relabelled, even when the coin shop is already
     * present; help is only switched on when a new coin shop is added.
     */
    @Override
    public void showCoinShopDialog() {
        btnSwitch.setVisibility(View.VISIBLE);
        btnSwitch.setText(R.string.dialog_title_free_coins);

        if (getSupportFragmentManager().findFragmentByTag("getCoin") == null) {
            setCoinBarHelpOn(true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            CoinShopDialog.newInstance(),
                            "getCoin")
                    .addToBackStack("getCoin")
                    .commit();
        }
    }

    @Override
    public void showFreeCoinsDialog() {
        btnSwitch.setVisibility(View.VISIBLE);
        btnSwitch.setText(R.string.dialog_title_coin_shop);

        Fragment f = getSupportFragmentManager().findFragmentByTag("freeCoin");
        if (f == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            FreeCoinsDialog.newInstance(),
                            "freeCoin")
                    .addToBackStack("freeCoin")
                    .commit();
        }
    }

    @Override
    public void showCoinEarnedDialogFragment(String type, int amount) {
        if (getSupportFragmentManager().findFragmentByTag("earnCoin") == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            CoinEarnedDialogFragment.newInstance(type, amount),
                            "earnCoin")
                    .addToBackStack("earnCoin")
                    .commit();
        }
    }

    @Override
    public void showCoinEarnedByFriendDialog(String type, Gift data) {
        if (getSupportFragmentManager().findFragmentByTag("earnCoinByFriend") == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,
                            CoinEarnedByFriendDialog.newInstance(type, data),
                            "earnCoinByFriend")
                    .addToBackStack("earnCoinByFriend")
                    .commit();
        }
    }

    /**
     * Pops the unlock dialog, then returns its type as the activity result code, with the episode
     * id and free-episode count as extras, and finishes.
     */
    @Override
    public void dismissUnlockDialog(int type, long episodeId, int freeEpisodeNum) {
        if (getSupportFragmentManager().findFragmentByTag("getKey") != null)
            getSupportFragmentManager().popBackStack("getKey", FragmentManager.POP_BACK_STACK_INCLUSIVE);

        Intent resIntent = new Intent();
        resIntent.putExtra("episodeId", episodeId);
        resIntent.putExtra("freeEpisodeNum", freeEpisodeNum);
        setResult(type, resIntent);
        finish();
    }

    /**
     * Does nothing unless the coin shop is present. Help is turned off and any open popup is
     * closed before the inclusive pop removes the coin shop and every entry above it.
     */
    @Override
    public void dismissCoinShopDialog() {
        if (getSupportFragmentManager().findFragmentByTag("getCoin") != null) {
            setCoinBarHelpOn(false);

            if (helpPopup != null && helpPopup.isShowing()) {
                helpPopup.dismiss();
            }
            btnSwitch.setVisibility(View.INVISIBLE);
            getSupportFragmentManager().popBackStack("getCoin", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void dismissFreeCoinsDialog() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("freeCoin");
        if (f != null) {
            btnSwitch.setVisibility(View.INVISIBLE);
            getSupportFragmentManager().popBackStack("freeCoin", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops only when other entries stay on the stack; when the earned dialog is the only entry,
     * the whole activity finishes instead.
     */
    @Override
    public void dismissCoinEarnedDialogFragment() {
        Fragment f = getSupportFragmentManager().findFragmentByTag("earnCoin");
        if (f != null) {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                Logger.log("popBack!");
                getSupportFragmentManager().popBackStack("earnCoin", FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                Logger.log("finish!");
                finish();
            }
        }
    }

    @Override
    public void dismissCoinEarnedByFriendDialog(int amount) {
        // The balance is credited at once; the pop or finish runs 200 ms later through a Handler
        // on the calling thread's looper, and it always removes the top entry, whatever it is.
        updateCoinBar(amount);

        Fragment f = getSupportFragmentManager().findFragmentByTag("earnCoinByFriend");
        if (f != null) {
            new Handler().postDelayed(() -> {
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    finish();
                }
            }, 200l);
        }
    }

    /**
     * Closes the older earned-coin dialog (EarnedCoinDialog, which has credited the bar itself): it
     * stands under the same "earnCoin" entry as CoinEarnedDialogFragment.
     */
    public void dismissEarnedCoinDialog(String type) {
        dismissCoinEarnedDialogFragment();
    }

    /**
     * Closes the older earned-key dialog (EarnedKeyDialog) on top: pops it, or finishes when it is
     * the only entry.
     */
    public void dismissEarnedKeyDialog() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    /**
     * Toggles the popup. The first call creates and shows it, and a call while it exists dismisses
     * it. Its y position adds the status bar height to a dimension, so a frame top of 63 px with a
     * 40 px offset places it at y = 103. The x position is the side padding.
     */
    @Override
    public void showCoinShopHelpPopup(android.view.View anchor) {
        int paddingSide = getResources().getDimensionPixelSize(R.dimen.padding_side_tipping_activity);
        int paddingYHelp = getResources().getDimensionPixelSize(R.dimen.position_y_coinbar_help);
        int popX = paddingSide;
        int popY = getStatusBarHeight() + paddingYHelp;

        // The body is told the anchor's x position before showing, so its pointer lines up with
        // the clicked help icon.
        helpPopupBodyView.setPointPosition(anchor.getX());
        if (helpPopup == null) {
            helpPopup = new PopupWindow(helpPopupBodyView,
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helpPopup.setBackgroundDrawable(null);
            // Dismissing by any route hides the overlay and clears the field, so the next call
            // builds a fresh popup.
            helpPopup.setOnDismissListener(() -> {
                hideLoading();
                helpPopup = null;
            });
            // Shows the overlay without its spinner behind the popup, as a backdrop.
            showLoading(false);
            helpPopup.showAtLocation(anchor, Gravity.NO_GRAVITY, popX, popY);
        } else {
            helpPopup.dismiss();
        }
    }

    /**
     * Closes an open popup first, so it does not stay over the screen being opened.
     */
    @Override
    public void showTransactionHistoryPage() {
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        }
        TapasNavUtils.from(this).toTransactionHistory().move();
    }

    @Override
    public void showHelpPage() {
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        }
        TapasNavUtils.from(this).toHelp(getPresenter().loadActivatedUserId()).move();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bar_coin) {
            showCoinShopDialog();
        }
    }

    /**
     * The label tells which dialog to switch to. If it reads the free-coins title, the coin shop
     * closes and free coins opens; otherwise the reverse happens. The show methods set the label
     * again afterwards.
     */
    @OnClick(R.id.btn_switch)
    public void onSwitchButtonClicked(Button btn) {
        if (btn.getText().equals(getString(R.string.dialog_title_free_coins))) {
            btn.setText(R.string.dialog_title_coin_shop);
            dismissCoinShopDialog();
            showFreeCoinsDialog();
        } else {
            btn.setText(R.string.dialog_title_free_coins);
            dismissFreeCoinsDialog();
            showCoinShopDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // InApp Billing result
        if (requestCode == 10001) {
            BasePurchasableDialogFragment f = (BasePurchasableDialogFragment) getSupportFragmentManager().findFragmentByTag("getCoin");
            if (f != null) f.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 304) {
            FreeCoinsDialog freeCoinsDialog = (FreeCoinsDialog) getSupportFragmentManager().findFragmentByTag("freeCoin");
            if (freeCoinsDialog != null && data != null) {
                freeCoinsDialog.onActivityResult(requestCode, resultCode, data);
                int coinsAmount = data.getIntExtra("amount", 0);
                if (coinsAmount != 0) {
                    updateCoinBar(coinsAmount);
                }
            }
        }
    }

    /**
     * Back closes an open help popup first. With more than one entry it gives the top fragment a
     * chance to handle back, and pops only if that was not handled. With one entry or fewer it
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (helpPopup != null && helpPopup.isShowing()) {
            helpPopup.dismiss();
        } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            if (!beforePopBackStack())
                getSupportFragmentManager().popBackStack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    /**
     * Returns true when the top fragment handled back itself, so the caller must not pop. The top
     * entry's name is used as a fragment tag, which works because every show method uses the same
     * string for both. For "earnCoin" the bar is reloaded from the presenter's balance and false
     * lets the normal pop proceed.
     */
    private boolean beforePopBackStack() {
        FragmentManager fm = getSupportFragmentManager();
        int idx = fm.getBackStackEntryCount() - 1;
        if (idx > 0) {
            FragmentManager.BackStackEntry bse = getSupportFragmentManager().getBackStackEntryAt(idx);
            Fragment top = getSupportFragmentManager().findFragmentByTag(bse.getName());
            if (top != null) {
                switch (top.getTag()) {
                    case "earnCoinByFriend":
                        ((CoinEarnedByFriendDialog) top).dismissDialogWithAnimation();
                        return true;
                    case "earnCoin":
                        setCoinBar(getPresenter().loadCoinBalance());
                        return false;
                    case "getCoin":
                        dismissCoinShopDialog();
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * When the earned-coin dialog reports dismissal, the bar's current count is stored as the
     * presenter's local balance; a null tag is ignored.
     */
    @Override
    public void onHandleDismiss(String fragTag) {
        if (fragTag == null) return;

        switch (fragTag) {
            case "earnCoin":
                getPresenter().updateLocalCoinBalance(coinBar.getCoinNum());
                break;
        }
    }

    /**
     * Forwards the broadcast only to the coin shop fragment, and only if it is currently added.
     */
    @Override
    public void receivedBroadcast() {
        CoinShopDialog dialog = (CoinShopDialog)
                getSupportFragmentManager().findFragmentByTag("getCoin");
        if (dialog != null) {
            dialog.receivedBroadcast();
        }
    }

    /**
     * Uses the top of the window's visible display frame as the status bar height for placing the
     * help popup.
     */
    private int getStatusBarHeight() {
        Rect rectangle = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
        return rectangle.top;
    }

}
