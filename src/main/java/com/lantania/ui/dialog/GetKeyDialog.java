/*
 * Shows a series' key packs for purchase and a free-key timer footer, acting as the view that
 * GetKeyPresenter drives. onCreate hands the series and key tier from the arguments to the
 * presenter. onResume asks the presenter to fetch data, and the presenter then calls back into the
 * footer and item methods here. The footer has three states: start a timer, a running timer with a
 * get-now button, and collecting the free key. Each show method builds a new footer and sets it
 * with setFooter. Buy taps come back through onClick, which passes the tapped view to the
 * presenter.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.KeyTierItem;
import com.lantania.data.model.Series;
import com.lantania.injection.fragment.DaggerGetKeyComponent;
import com.lantania.injection.fragment.GetKeyComponent;
import com.lantania.injection.fragment.GetKeyModule;
import com.lantania.ui.common.TapasDialogFragment;
import com.lantania.ui.dialog.inner.ConfirmKeyTimerFooter;
import com.lantania.ui.dialog.inner.GetKeyDialogInner;
import com.lantania.ui.dialog.inner.GetKeyItem;
import com.lantania.ui.dialog.inner.RunningKeyTimerFooter;
import com.lantania.ui.dialog.inner.StartKeyTimerFooter;

import c.a.Logger;

import java.util.List;

import javax.inject.Inject;

public class GetKeyDialog extends TapasDialogFragment<GetKeyComponent> implements GetKeyView, View.OnClickListener {

    /**
     * Packs the series and tier under the keys onCreate reads back. A dialog created without these
     * arguments fails in onCreate.
     */
    public static GetKeyDialog newInstance(Series series, KeyTier keyTier) {
        GetKeyDialog fragment = new GetKeyDialog();

        Bundle args = new Bundle();
        args.putParcelable("series", series);
        args.putParcelable("keyTier", keyTier);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Set in onInject from the component that getInitializeComponent builds with this dialog
     * passed into GetKeyModule.
     */
    @Inject GetKeyPresenter presenter;

    /**
     * The presenter reads this field directly to check whether the item list is already filled.
     */
    @BindView(R.id.body) GetKeyDialogInner body;

    /**
     * Builds the dialog's component on top of the hosting activity's app component.
     */
    @Override
    protected GetKeyComponent getInitializeComponent() {
        return DaggerGetKeyComponent.builder()
                .applicationComponent(getTapasActivity().getAppComponent())
                .getKeyModule(new GetKeyModule(this))
                .build();
    }

    @Override
    protected void onInject(@NonNull GetKeyComponent component) {
        component.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_get_key;
    }

    @Override
    protected int getFooterResId() {
        return R.id.layout_footer;
    }

    @Override
    protected String getScreenName() {
        return "Key Table View";
    }

    @Override
    protected void initView() {
        // Relies on initData having stored the series first.
        body.setSeriesTitle(presenter.getCurrentSeries().getTitle());
    }

    @Override
    protected void initFooter() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come only from newInstance. Without them the dialog stops here instead of
        // failing later on a null series.
        if (getArguments() == null) {
            throw new IllegalAccessError("Cannot find series data!");
        }

        // The presenter must already be injected at this point. A missing key yields null from
        // getParcelable, which is cast without a check.
        presenter.initData((Series) getArguments().getParcelable("series"),
                (KeyTier) getArguments().getParcelable("keyTier"));
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void showLoading() {
        getDialogActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getDialogActivity().hideLoading();
    }

    @Override
    public void onClick(View v) {
        // Both ids go to buyKeys, which expects a KeyTierItem as the view's tag. bindKeyItemView
        // sets that tag on each list button.
        switch (v.getId()) {
            case R.id.btn_get_now:
            case R.id.btn_coin_to_key:
                presenter.buyKeys(v);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refetches key counts, which sets the footer again and fills the items if
        // the list is empty.
        presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the per-second ticker while hidden. The refetch on resume starts a new one if the
        // timer is still running.
        presenter.onPause();
    }

    @Override
    public void showStartKeyTimerFooter() {
        // Footer states: 1 is start, 2 is running, 3 is collect. Each show method sets its own
        // state before replacing the footer.
        setFooterState(1);

        StartKeyTimerFooter footer = new StartKeyTimerFooter(getContext());
        // A tap anywhere on the footer asks the presenter to start a new timer.
        footer.setOnClickListener(v -> presenter.setupNewKeyTimer());
        footer.setIcon(R.drawable.tapamon_wait);

        String msg1 = getString(R.string.text_msg_key_timer_create1);
        String msg2 = getString(R.string.text_msg_key_timer_create2);
        // Only the second line is styled: the whole of msg2 gets a size span and a color span.
        SpannableString str = new SpannableString(msg2);
        str.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.font_size_footer_msg_normal)), 0, msg2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_key_footer_widget)), 0, msg2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        footer.setTwoLineMessage(msg1, str);

        Logger.a("nextInterval = %d", presenter.getKeyTimer().getNextInterval());
        footer.setRemainingTime(presenter.getKeyTimer().getNextInterval());

        setFooter(footer);
    }

    @Override
    public void showKeyTimerFooter() {
        setFooterState(2);

        RunningKeyTimerFooter footer = new RunningKeyTimerFooter(getContext());
        // Max is the full timer span in seconds and progress is the seconds elapsed. A 3600-second
        // timer with 600 seconds left shows 3000 of 3600.
        footer.setMax(presenter.getTotalIntervalTime());
        footer.setProgress(presenter.getCurrentProgress());

        // The tier's first item backs the get-now button. While a timer runs, setupItemView leaves
        // that item out of the list, so it is not shown twice.
        footer.setGetNowButton(presenter.getCurrentKeyTier().getKeyTierItems().get(0));
        footer.getGetNowButton().setOnClickListener(this);

        setFooter(footer);
    }

    @Override
    public void showKeyConfirmFooter() {
        setFooterState(3);

        ConfirmKeyTimerFooter footer = new ConfirmKeyTimerFooter(getContext());
        // Both the footer and its collect button claim the key.
        footer.setOnClickListener(v ->  presenter.claimKeyTimer());
        footer.getCollectKeyButton().setOnClickListener(v ->  presenter.claimKeyTimer());
        footer.setIcon(R.drawable.tapamon_freekey);

        String msg1 = getString(R.string.text_msg_key_confirm1);
        String msg2 = getString(R.string.text_msg_key_confirm2);
        SpannableString str = new SpannableString(msg2);
        str.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.tapas_text_normal)), 0, msg2.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.dialog_key_footer_widget)), 0, msg2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        footer.setTwoLineMessage(msg1, str);

        setFooter(footer);
    }

    @Override
    public void bindKeyItemView(List<KeyTierItem> items, boolean completed) {
        // Sizes the scroll view for the item count, then adds one GetKeyItem per tier item. Each
        // item is stored as its buy button's tag for buyKeys.
        int max = items.size();

        body.setupScrollView(max);

        for (int i = 0; i < max; i++) {
            KeyTierItem item = items.get(i);
            GetKeyItem keyItemView = new GetKeyItem(getContext());

            keyItemView.setIcon(getKeysetDrawable(i, max));
            // Only the final item is flagged as the last one.
            keyItemView.setKeyPackTitle(item.getKeyCnt(), i == max - 1, completed);
            keyItemView.setSellingPrice(item.getSellingPrice());
            keyItemView.getBtnCoinToKey().setTag(item);
            keyItemView.getBtnCoinToKey().setOnClickListener(this);

            body.addItem(keyItemView);
        }
    }

    @DrawableRes
    private int getKeysetDrawable(int pos, int itemSize) {
        if (pos == 0 && itemSize > 1) {
            return R.drawable.keypack_s;
        } else if (pos < itemSize / 2) {
            return R.drawable.keypack_m;
        } else if (pos == itemSize - 1) { //isLastItem
            return R.drawable.keypack_xl;
        } else {
            return R.drawable.keypack_l;
        }
    }

    @Override
    public void clearKeyItemView() {
        body.removeAllItems();
    }

    @Override
    public void updateTimerProgress() {
        // Only the running footer shows progress, so ticks that arrive after the footer has
        // changed are dropped.
        if (getFooter() instanceof RunningKeyTimerFooter) {
            ((RunningKeyTimerFooter)getFooter()).updateProgress();
        }
    }
}
