/*
 * Shows the unlock popup for one episode of a series. From it the user can unlock the episode
 * free, wait out a timer, or buy key tiers with coins. newInstance packs the entry point, series
 * and episode into arguments, and onCreate reads them back. initView fills the title, the
 * creator-support section and the sale row, and each onResume asks the injected presenter for the
 * key tiers and the key and timer data. The presenter answers through setupKeyTier, setupKeyData
 * and setupKeyTimer, which set the visible key items, info text and countdown, with mustPay
 * carrying the must-pay flag between them. Taps on a key item go to the presenter, and
 * unlockFinished passes the result to the dialog activity.
 */
package com.lantania.ui.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.api.utils.ObservableHelper;
import com.lantania.data.model.Episode;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.KeyTierItem;
import com.lantania.data.model.Series;
import com.lantania.data.model.Timer;
import com.lantania.data.model.User;
import com.lantania.injection.fragment.DaggerGetKeyComponent;
import com.lantania.injection.fragment.GetKeyComponent;
import com.lantania.injection.fragment.GetKeyModule;
import com.lantania.ui.common.TapasDialogFragment;
import com.lantania.ui.dialog.inner.KeyItem;
import com.lantania.util.TapasNavUtils;
import com.lantania.util.TapasStringUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public class UnlockDialog extends TapasDialogFragment<GetKeyComponent> implements UnlockDialogContract.View {
    /**
     * Compared with the from argument in initView to pick the continue-reading title; any other
     * value gets the plain title.
     */
    public static final String EPISODE_SCROLLED = "episodeScrolled";
    public static final String EPISODE_LIST = "episodeList";

    @Inject UnlockPresenter presenter;

    @BindView(R.id.root) ConstraintLayout root;
    @BindView(R.id.title_series) TextView titleSeries;
    @BindView(R.id.subtitle) TextView subTitle;
    @BindView(R.id.timer) TextView timerText;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.worp_message) TextView worpMessage;

    @BindView(R.id.row_sale) ConstraintLayout saleRow;
    @BindView(R.id.text_sale_amount) TextView salePercent;
    @BindView(R.id.text_remaining_time) TextView saleRemainingTime;

    @BindView(R.id.item_one_ep) KeyItem oneKeyItem;
    @BindView(R.id.item_all_ep) KeyItem allKeyItem;

    @BindView(R.id.layout_support_creator) View supportCreator;
    @BindView(R.id.img_thumb_creator) ImageView creatorThumb;
    @BindView(R.id.text_message) TextView supportMessage;
    @BindView(R.id.text_info) AppCompatTextView info;

    private ConstraintSet set = new ConstraintSet();

    // Input params
    private Series series;
    private Episode ep;
    private String from;
    /**
     * Set only on the countdown's last tick and read by its completion handler, so finishKeyTimer
     * runs only after the full wait.
     */
    private boolean isTimerFinished;
    /**
     * Copied from the key response in setupKeyData and read by every later timer and wait-or-pay
     * update; it stays false until that response arrives.
     */
    private boolean mustPay;

    /**
     * The argument keys written here must match the ones onCreate reads; series and episode go in
     * as Parcelables.
     */
    public static UnlockDialog newInstance(String from, Series series, Episode ep) {
        UnlockDialog dialog = new UnlockDialog();
        Bundle args = new Bundle();
        args.putString("from", from);
        args.putParcelable("series", series);
        args.putParcelable("episode", ep);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected GetKeyComponent getInitializeComponent() {
        return DaggerGetKeyComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .getKeyModule(new GetKeyModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull GetKeyComponent injector) {
        injector.inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the three fields stay null. onResume and initView read series and ep
        // without checks, so building the dialog through newInstance is a precondition.
        if (getArguments() != null) {
            from = getArguments().getString("from");
            series = getArguments().getParcelable("series");
            ep = getArguments().getParcelable("episode");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so returning to the dialog reloads the key tiers and the key and
        // timer state.
        presenter.loadKeyTier(series.getId(), ep.getId());
        presenter.loadSeriesKeyData(series.getId(), ep.getId());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_unlock;
    }

    @Override
    protected int getFooterResId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "unlock_popup";
    }

    @Override
    protected void initView() {
        // This subtitle is temporary: setupKeyTimer always replaces it once the key data arrives.
        subTitle.setText(from.equals(EPISODE_SCROLLED) ? R.string.dialog_title_get_key_continue : R.string.dialog_title_get_key);
        titleSeries.setText(series.getTitle());

        // An exception anywhere in the creator section goes to Timber.d, and the sale row below is
        // still set up.
        try {
            if (series != null && series.getCreators() != null) {
                // Only the first creator's picture is shown. An empty creator list throws at
                // get(0) and ends in the catch, leaving the support section unfilled.
                Glide.with(getContext()).load(series.getCreators().get(0).getProfilePicUrl())
                        .placeholder(R.color.tapas_fog)
                        .error(R.drawable.default_thumbnail)
                        .centerCrop()
                        .into(creatorThumb);
                String creatorName = "";
                // Three or more creators collapse to the first name plus a count, e.g. four
                // creators give "A and 3 more".
                if (series.getCreators().size() > 2) {
                    creatorName = series.getCreators().get(0).getDisplayName()
                            + " and "
                            + (series.getCreators().size() - 1)
                            + " more";

                } else {
                    // One or two creators are joined with " and ", and the trailing five-character
                    // " and " is cut off: ["A","B"] builds "A and B and " and becomes "A and B".
                    for (User u : series.getCreators()) {
                        creatorName += u.getDisplayName();
                        creatorName += " and ";
                    }
                    creatorName = creatorName.substring(0, creatorName.length() - 5);
                }

                String message = getString(R.string.text_support_creator_message, creatorName);
                Spannable spannable = new SpannableString(message);
                // Bolds from five characters past the start of the first "like" in the formatted
                // message to its end, i.e. the text after "like" and the character that follows
                // it.
                spannable.setSpan(new StyleSpan(Typeface.BOLD),
                        message.indexOf("like") + 5,
                        message.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                supportMessage.setText(spannable);

                // Copied into an effectively final local so the click lambda can capture it.
                String finalName = creatorName;
                // Tapping the section opens the explain dialog, whose buttons lead to the
                // coin-shop or free-coins dialog of the hosting dialog activity.
                supportCreator.setOnClickListener((view) ->
                        TapasNavUtils.from(getTapasActivity()).showSupportCreatorExplainDialog(
                                series.getCreators().get(0).getProfilePicUrl(),
                                series.getTitle(),
                                finalName,
                                new SupportCreatorExplainDialog.OnButtonClickListener() {
                                    @Override
                                    public void toCoinShop() {
                                        getDialogActivity().showCoinShopDialog();
                                    }

                                    @Override
                                    public void toFreeCoins() {
                                        getDialogActivity().showFreeCoinsDialog();
                                    }
                                }));
            }
        } catch (Exception e) {
            Timber.d(e);
        }

        // Runs outside the try, so the sale row is set even when the creator section failed.
        saleRow.setVisibility(series.isOnSale() ? View.VISIBLE : View.GONE);
        if (series.isOnSale()) {
            salePercent.setText(getString(R.string.text_item_key_label_sale, series.getDiscountRate()));
            // Milliseconds until the sale ends, turned into whole seconds: an end 90,500 ms away
            // gives 90, and a past end date gives a negative count.
            long remindSec = (series.getSaleEndDate().getTime() - System.currentTimeMillis()) / 1000;
            saleRemainingTime.setText(TapasStringUtils.getSaleRemainingTime(getTapasActivity(), remindSec));
        }
    }

    @Override
    public void setupKeyTier(KeyTier keyTier) {
        // With a single tier, the one-episode item is hidden and the tier goes to the all-episodes
        // item, which still uses the episode thumbnail.
        if (keyTier.getKeyTierItems().size() == 1) {
            KeyTierItem keyTierItem = keyTier.getKeyTierItems().get(0);
            oneKeyItem.setVisibility(View.GONE);
            allKeyItem.bind(series, ep.getThumb().getFileUrl(), ep.getScene(), keyTierItem);
        } else {
            for (KeyTierItem keyTierItem : keyTier.getKeyTierItems()) {
                // With several tiers, a tier of exactly one key fills the one-episode item and any
                // other tier fills the all-episodes item with the series thumbnail. If several
                // tiers have more than one key, the last one bound wins.
                if (keyTierItem.getKeyCnt() == 1) {
                    oneKeyItem.bind(series, ep.getThumb().getFileUrl(), ep.getScene(), keyTierItem);
                } else {
                    allKeyItem.bind(series, series.getThumb().getFileUrl(), ep.getScene(), keyTierItem);
                }
            }
        }

    }

    @Override
    public void setupKeyData(KeyResponse keyResponse) {
        // Stored before setupKeyTimer runs, because the subtitle choice and the wait-or-pay state
        // there read mustPay.
        mustPay = keyResponse.isMustPay();

        setupKeyTimer(keyResponse.getWopKeyTimer());

        if (keyResponse.isMustPay()) {
            info.setText(getString(R.string.text_unlock_info, series.getMustPayCnt()));
            info.setVisibility(View.VISIBLE);
            // The info line goes to whichever key item is visible, which depends on whether
            // setupKeyTier hid the one-episode item.
            if (oneKeyItem.getVisibility() == View.VISIBLE) {
                oneKeyItem.showInfoText(true);
            } else {
                allKeyItem.showInfoText(true);
            }

        } else {
            info.setVisibility(View.GONE);
        }
    }

    @Override
    public void setupKeyTimer(Timer timer) {
        // The default subtitle shows when the user must pay, or when the timer is off with no
        // positive interval; otherwise the wait-or-pay subtitle shows.
        subTitle.setText((!timer.isEnabled() && timer.getInterval() <= 0) || mustPay ? R.string.subtitle_unlock_popup_default : R.string.subtitle_unlock_popup_worp);
        if (timer.isEnabled()) {
            // The interval doubles as a state. STATE_NORMAL (-1) asks the presenter to start a
            // timer, STATE_DONE (0) means the wait is over, and any other value is the seconds
            // left to count down.
            switch (timer.getInterval()) {
                case STATE_NORMAL:
                    presenter.startKeyTimer(series.getId());
                    break;
                case STATE_DONE:
                    oneKeyItem.setWaitOrPayState(mustPay);
                    break;
                default:
                    subTitle.setText(R.string.subtitle_unlock_popup_worp);
                    // Shows the divider, the wait message and the timer text, then ticks once a
                    // second on an io scheduler. Results arrive on the main thread, and the stream
                    // is bound to the dialog's lifecycle.
                    setWaitOrPayState(true);
                    // Tick once per second until the wait interval has elapsed
                    Observable.interval(1L, TimeUnit.SECONDS)
                            .take(timer.getInterval())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .compose(bindToLifecycle())
                            .subscribe((count) -> {
                                        // take(n) emits counts 0 to n-1, so count + 1 is the
                                        // seconds elapsed. With an interval of 3 the text shows 1,
                                        // 2 and 3, and the flag turns true on count 2.
                                        isTimerFinished = timer.getInterval() == count + 1;
                                        timerText.setText(TapasStringUtils.getTimerTimeText(
                                                getContext(),
                                                count + 1,
                                                timer.getInterval(),
                                                true));
                                    },
                                    ObservableHelper::ignoreThrowable,
                                    () -> {
                                        // A completion without the last tick leaves the flag
                                        // false, so an early stop does not end the wait. The flag
                                        // is reset before finishing so it cannot trigger twice.
                                        if (isTimerFinished) {
                                            isTimerFinished = false;
                                            finishKeyTimer();
                                        }
                                    });
            }
        } else {
            // A disabled timer hides the wait views but still updates the must-pay info.
            setWaitOrPayState(false);
        }
    }

    /**
     * Shows or hides the must-pay info on the dialog and on the visible key item. It also toggles
     * the divider, wait message and timer text together, following isWaiting.
     */
    private void setWaitOrPayState(boolean isWaiting) {
        info.setVisibility(mustPay ? View.VISIBLE : View.GONE);
        if (oneKeyItem.getVisibility() == View.VISIBLE) {
            oneKeyItem.showInfoText(mustPay);
        } else {
            allKeyItem.showInfoText(mustPay);
        }

        divider.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
        worpMessage.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
        timerText.setVisibility(isWaiting ? View.VISIBLE : View.GONE);
    }

    /**
     * Called when the countdown ends: restores the default subtitle, hides the wait views and lets
     * the one-episode item show its wait-or-pay state.
     */
    private void finishKeyTimer() {
        subTitle.setText(R.string.subtitle_unlock_popup_default);
        setWaitOrPayState(false);
        oneKeyItem.setWaitOrPayState(mustPay);
    }

    @Override
    protected void initFooter() {

    }

    @OnClick({R.id.item_one_ep, R.id.item_all_ep})
    public void onItemClicked(View view) {
        switch (view.getId()) {
            case R.id.item_one_ep:
            case R.id.item_all_ep:
                // The item stays disabled until the request ends. Each path below re-enables it,
                // either directly or through the postProcess callback given to the presenter.
                view.setEnabled(false);
                // An activated item is unlocked free, so no coin balance is checked.
                if (view.isActivated()) {
                    presenter.unlockByFreeEp(
                            series.getId(),
                            ep.getId(),
                            () -> view.setEnabled(true));
                } else {
                    onKeyTierItemClicked(view, ((KeyItem) view).getKeyTierItem());
                }
                break;

            default:
        }
    }

    private void onKeyTierItemClicked(View view, KeyTierItem keyTierItem) {
        if (keyTierItem != null) {
            // A balance below the tier price opens the coin shop instead, e.g. 20 coins against a
            // price of 30. An equal balance goes on to the purchase.
            if (presenter.loadCurrentBalance() < keyTierItem.getSellingPrice()) {
                getDialogActivity().showCoinShopDialog();
                view.setEnabled(true);
            } else {
                presenter.purchaseKeyTier(
                        series.getId(),
                        keyTierItem.getKeyCnt(),
                        keyTierItem.getSellingPrice(),
                        () -> view.setEnabled(true));
            }
        } else {
            view.setEnabled(true);
        }
    }

    @Override
    public void unlockFinished(int keyStatus, int keyRemaining) {
        // The key status maps to one of two result codes: STATE_RUNNING gives 200 and any other
        // status gives 201, passed along with the episode id and the remaining keys.
        getDialogActivity().dismissUnlockDialog(
                keyStatus == STATE_RUNNING ? 200 : 201,
                ep.getId(),
                keyRemaining);
    }

    @Override
    public void showLoading() {
        getDialogActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getDialogActivity().hideLoading();
    }

    public String getFrom() {
        return from;
    }
}
