/*
 * Shows one inbox message with its gifts and returns the outcome to the caller through result
 * codes: RESULT_OK with the message on close, 105 with the id after removal, and 106 with series
 * and message when opening a claimed series. The first gift's type decides whether every gift is
 * drawn as a coin row or a key row. Key rows send claim taps to onClick, which moves the button
 * through its states while the presenter claims. After any dialog closes, the presenter is asked
 * for an auto-subscription series, and if one is returned a subscribe prompt is shown.
 */
package com.lantania.ui.inbox.message;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.lantania.R;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.injection.activity.DaggerInboxChildComponent;
import com.lantania.injection.activity.InboxChildComponent;
import com.lantania.injection.activity.InboxChildModule;
import com.lantania.ui.common.BaseDialogFragment;
import com.lantania.ui.dialog.GiftEarnedDialog;
import com.lantania.ui.inbox.inner.GiftGetCoinItem;
import com.lantania.ui.inbox.inner.GiftGetKeyItem;
import com.lantania.ui.inbox.inner.KeyClaimButton;
import com.lantania.util.TapasNavUtils;

public class InboxMessageActivity
        extends BaseInboxChildActivity<InboxMessagePresenter>
        implements View.OnClickListener, BaseDialogFragment.DialogDismissListener,
        InboxMessageContract.View {

    /**
     * Builds the Dagger component from the app component and a module holding this activity as the
     * view.
     */
    @Override
    protected InboxChildComponent getInitializeComponent() {
        return DaggerInboxChildComponent.builder()
                .applicationComponent(getAppComponent())
                .inboxChildModule(new InboxChildModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull InboxChildComponent component) {
        // The injector fills preference, tracker and presenter before the presenter is used.
        component.inject(this);
    }

    @Override
    protected void bindSpecificData() {
        // The type of the first gift alone picks the row kind for all gifts; e.g. a list whose
        // first entry is COIN is drawn entirely as coin rows. A null list binds nothing, and a
        // non-null list must not be empty.
        if (getPresenter().getSelectedMessage().getGifts() != null) {
            String giftType = getPresenter().getSelectedMessage().getGifts().get(0).getType();
            // A type other than COIN, FREE_KEY or PAID_KEY adds no rows.
            if (giftType.equals("COIN")) {
                bindCoinItem();
            } else if (giftType.equals("FREE_KEY") || giftType.equals("PAID_KEY")) {
                bindKeyItem();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_remove, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the remove action is handled here; other items go to the superclass.
        if (item.getItemId() == R.id.action_remove) {
            getPresenter().removeMessage();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void removeMessageFinished(long msgId) {
        Intent data = new Intent();
        data.putExtra("msgId", msgId);
        // Result code 105 carries just the removed message id.
        setResult(105, data);
        finish();
    }

    @Override
    protected void closeView() {
        Intent data = new Intent();
        data.putExtra("message", getPresenter().getSelectedMessage());
        // The selected message is returned so the caller can pick up changes such as claimed
        // gifts.
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void bindCoinItem() {
        for (Gift gift : getPresenter().getSelectedMessage().getGifts()) {
            GiftGetCoinItem coinItem = new GiftGetCoinItem(this);
            coinItem.bind(gift, getPresenter().getSelectedMessage().getExpirationDate());
            // Coin rows are informational only: a tap shows a toast and claims nothing.
            coinItem.setOnClickListener(view -> showGiftCoinInfoMessage());
            getContentRoot().addView(coinItem);
        }
    }

    @Override
    public void bindKeyItem() {
        for (Gift gift : getPresenter().getSelectedMessage().getGifts()) {
            GiftGetKeyItem keyItem = new GiftGetKeyItem(this);
            keyItem.bind(gift, getPresenter().getSelectedMessage().getExpirationDate());
            // The claim button is handled by onClick, which reads the gift from the button's tag.
            keyItem.getButton().setOnClickListener(this);
            keyItem.getCover().setOnClickListener(view -> {
                Series s = gift.getSeries();
                // Cleared before navigating, the same way the claimed-button path does in onClick.
                s.setLoadedData(false);
                TapasNavUtils.from(this).toSeries(s, "IB_CAM").move();
            });
            getContentRoot().addView(keyItem);
        }
    }

    @Override
    public void showGiftCoinInfoMessage() {
        Toast.makeText(this, getString(R.string.toast_gift_coin_info), Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateClaimButton(KeyClaimButton button, int status) {
        button.setButtonState(status);
    }

    @Override
    public void showGiftEarnedDialog(Gift gift) {
        TapasNavUtils.from(this).showDialog(GiftEarnedDialog.newInstance(gift));
    }

    @Override
    public void showSeriesPage(Series series) {
        Intent data = new Intent();
        data.putExtra("series", series);
        data.putExtra("message", getPresenter().getSelectedMessage());
        // Code 106 passes both the series and the message, so the caller can open the series and
        // update the message.
        setResult(106, data);

        finish();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_get) {
            // The cast and the tag read rely on btn_get being a KeyClaimButton tagged with its
            // Gift.
            KeyClaimButton button = (KeyClaimButton) view;
            Gift gift = (Gift) view.getTag();
            // STATE_CLAIMING matches no case, so taps during a claim do nothing.
            switch (button.getButtonState()) {
                case KeyClaimButton.STATE_NORMAL:
                    // Switching to claiming first means a second tap hits no case until the
                    // presenter sets STATE_CLAIMED or STATE_NORMAL.
                    updateClaimButton(button, KeyClaimButton.STATE_CLAIMING);
                    getPresenter().claimCampaign(gift, button);
                    break;
                case KeyClaimButton.STATE_CLAIMED:
                    Series series = gift.getSeries();
                    series.setLoadedData(false);
                    showSeriesPage(series);
                    break;
            }
        }
    }

    @Override
    public void onHandleDismiss(String tag) {
        // The dismiss tag is ignored, and the presenter returns null unless a claim left an
        // unbookmarked series and the user is activated.
        Series targetSeries = getPresenter().getAutoSubscriptionTargetSeries();
        if(targetSeries != null) {
            showSubscriptionPrompt(targetSeries);
        }
    }

    private void showSubscriptionPrompt(Series targetSeries) {
        // Not cancelable, so the user must choose; the negative button does nothing.
        new AlertDialog.Builder(this, R.style.DefaultDialogAlert)
                .setTitle(R.string.dialog_title_subscription_prompt)
                .setMessage(getString(R.string.dialog_msg_subscription_prompt, targetSeries.getTitle()))
                .setPositiveButton(R.string.dialog_positive_subscription_prompt,
                        (dialog, positive) -> getPresenter().subscribeSeries(targetSeries.getId()))
                .setNegativeButton(R.string.dialog_negative_subscription_prompt,
                        (dialog, negative) -> {})
                .setCancelable(false)
                .show();
    }

    @Override
    protected String getScreenName() {
        return "inbox_message_detail_screen";
    }


}
