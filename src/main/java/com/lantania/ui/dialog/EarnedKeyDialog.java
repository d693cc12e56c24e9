/*
 * Shows how many keys the user earned and for which series, with a different title for free keys.
 * newInstance packs the series title, key count and free flag into arguments, which onCreate reads
 * back before initView fills the four text views. The OK button only works once 400 ms have passed
 * since the view was created. It then just asks the host to dismiss the dialog; unlike the coin
 * dialog, it changes no balance here.
 */
package com.lantania.ui.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lantania.R;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.TapasDialogFragment;

public class EarnedKeyDialog extends TapasDialogFragment {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.title_series)
    TextView seriesTitle;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.text_key_num)
    TextView keyNumText;

    private boolean isAnimated = false;
    private String titleString;
    private int keyNum;
    private boolean isFreeKey;

    public static EarnedKeyDialog newInstance(String title, int earnKey, boolean isFreeKey) {
        EarnedKeyDialog dialog = new EarnedKeyDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("earnKey", earnKey);
        args.putBoolean("isFreeKey", isFreeKey);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_earned_key;
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {
    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    protected void initFooter() {
    }

    @Override
    protected void initView() {
        // The free flag only swaps the title; the message and counts are the same either way.
        int id = isFreeKey ? R.string.text_free_key : R.string.dialog_title_earned_key;
        title.setText(id);
        // The plural form follows keyNum, so in English 1 key picks the singular message and 3
        // picks the plural.
        message.setText(getResources().getQuantityText(R.plurals.dialog_text1_earned_key, keyNum));
        seriesTitle.setText(titleString);
        keyNumText.setText(getString(R.string.text_multiply_num, keyNum));
    }

    @Override
    protected int getFooterResId() {
        return 0;
    }

    @Override
    protected String getScreenName() {
        return "Popup View";
    }

    @OnClick(R.id.btn_ok)
    public void okButtonClicked() {
        if(isAnimated) {
            getDialogActivity().dismissEarnedKeyDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, the title stays null, keyNum 0 and isFreeKey false.
        if (getArguments() != null) {
            titleString = getArguments().getString("title");
            keyNum= getArguments().getInt("earnKey");
            isFreeKey = getArguments().getBoolean("isFreeKey");
        }
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until this fires, okButtonClicked does nothing, so taps during the first 400 ms are
        // ignored.
        new Handler().postDelayed(() -> isAnimated = true, 400);
    }
}
