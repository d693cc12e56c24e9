package com.lantania.ui.common.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.Locale;

import rx.functions.Action1;

/**
 * The coin balance bar: the coin count in a text switcher (a changed count fades in) and, while
 * help is on, a help mark whose tap runs the given action.
 */
public class TapasCoinBar extends LinearLayout {
    private TextSwitcher switcher;
    private TextView helpView;
    private int coinNum;

    public TapasCoinBar(Context context) {
        super(context);
        init();
    }

    public TapasCoinBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapasCoinBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TapasCoinBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        switcher = new TextSwitcher(getContext());
        switcher.setFactory(() -> {
            TextView text = new TextView(getContext());
            text.setTextColor(getResources().getColor(android.R.color.white));
            return text;
        });
        switcher.setInAnimation(getContext(), android.R.anim.fade_in);
        switcher.setOutAnimation(getContext(), android.R.anim.fade_out);
        switcher.setCurrentText(format(coinNum));
        addView(switcher);
        helpView = new TextView(getContext());
        helpView.setText("?");
        helpView.setVisibility(GONE);
        addView(helpView);
    }

    public TextSwitcher getSwitcher() {
        return switcher;
    }

    public int getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(int coinNum) {
        if (this.coinNum == coinNum) return;
        this.coinNum = coinNum;
        switcher.setText(format(coinNum));
    }

    public void coinEarned(int amount) {
        setCoinNum(coinNum + amount);
    }

    /**
     * There is no lower bound, so the count can go negative.
     */
    public void coinPaid(int amount) {
        setCoinNum(coinNum - amount);
    }

    public void setHelpOn(Action1<View> onHelp) {
        helpView.setVisibility(VISIBLE);
        helpView.setOnClickListener(onHelp::call);
    }

    public void setHelpOff() {
        helpView.setVisibility(GONE);
        helpView.setOnClickListener(null);
    }

    private static String format(int coins) {
        return String.format(Locale.getDefault(), "%,d", coins);
    }
}
