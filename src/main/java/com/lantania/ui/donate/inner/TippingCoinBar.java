/*
 * Extends the base coin bar so it can tell whether the coin count from getCoinNum covers a tip
 * amount, and colors the count text to match: white when it does, the sorbet color when it
 * doesn't. updateTippingAvailable sets the flag that isTippingAvailable returns.
 */
package com.lantania.ui.donate.inner;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lantania.R;
import com.lantania.ui.common.view.TapasCoinBar;

public class TippingCoinBar extends TapasCoinBar {
    /**
     * False until updateTippingAvailable first runs.
     */
    private boolean isTippingAvailable;

    public TippingCoinBar(Context context) {
        super(context);
    }

    public TippingCoinBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TippingCoinBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TippingCoinBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void updateTippingAvailable(int tipAmount) {
        // An equal amount is enough: with 50 coins, a 50 tip is available and a 51 tip is not.
        isTippingAvailable = tipAmount <= getCoinNum();

        ((TextView)getSwitcher().getCurrentView()).setTextColor(ContextCompat.getColor(
                getContext(), isTippingAvailable ? android.R.color.white : R.color.tapas_sorbet));
        ((TextView)getSwitcher().getNextView()).setTextColor(ContextCompat.getColor(
                getContext(), isTippingAvailable ? android.R.color.white : R.color.tapas_sorbet));
    }

    public boolean isTippingAvailable() {
        return isTippingAvailable;
    }
}
