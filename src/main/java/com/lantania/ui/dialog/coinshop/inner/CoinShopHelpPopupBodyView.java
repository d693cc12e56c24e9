/*
 * A LinearLayout that inflates the coin shop help popup layout into itself and binds its pointer
 * image, title and two buttons through ButterKnife. All four constructors end in setupView, so the
 * bound views exist before setPointPosition or any setter runs. bindAmount builds the title from a
 * bonus and a total and bolds the two amounts. The button setters forward clicks to Action0
 * callbacks that the caller supplies.
 */
package com.lantania.ui.dialog.coinshop.inner;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

import java.util.Locale;

import rx.functions.Action0;

public class CoinShopHelpPopupBodyView extends LinearLayout {

    @BindView(R.id.point)
    ImageView point;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_transaction_history)
    Button transactionBtn;

    @BindView(R.id.btn_help)
    Button helpBtn;

    private int total;
    private int bonus;

    /**
     * Delegates to the one-argument constructor first, so the layout is inflated and point is
     * bound before its position is set.
     */
    public CoinShopHelpPopupBodyView(Context context, float pointPos) {
        this(context);
        setPointPosition(pointPos);
    }

    public CoinShopHelpPopupBodyView(Context context) {
        this(context, null);
    }

    public CoinShopHelpPopupBodyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoinShopHelpPopupBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CoinShopHelpPopupBodyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.popup_help_coin_shop, this);
        ButterKnife.bind(this);
    }

    public void setPointPosition(float xPos) {
        // Half the bar icon size, using integer division, is added to the given x; e.g. a 48px
        // icon and xPos 100 place the point at x 124.
        int padding = getResources().getDimensionPixelSize(R.dimen.size_default_bar_icon) / 2;
        point.setX(xPos + padding);
    }

    public void bindAmount(int bonus, int total) {
        this.bonus = bonus;
        this.total = total;

        // The first amount is the base count, total minus bonus, so bindAmount(200, 1200) passes
        // "1,000" and "200" into the string resource.
        String str = getResources().getString(R.string.popup_help_coin_shop_title, getAmountText(total - bonus), getAmountText(bonus));
        Spannable spannable = new SpannableString(str);
        // Bold ranges come from the first occurrences of "coins", "+" and "bonus" in the formatted
        // string: the first runs from the start up to, but not including, the character before
        // "coins", and the second from just after "+" up to the character before "bonus".
        int p_coins = str.indexOf("coins");
        int p_plus = str.indexOf("+");
        int p_bonus = str.indexOf("bonus");
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, p_coins - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), p_plus + 1 , p_bonus - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        title.setText(spannable);
    }

    private String getAmountText(int amount) {
        // %,d inserts the default locale's grouping separator, e.g. 12345 becomes "12,345" in an
        // English locale.
        return String.format(Locale.getDefault(),"%,d", amount);
    }

    public void setTitle(CharSequence titleStr) {
        title.setText(titleStr);
    }

    public void setOnHelpButtonClickAction(Action0 action) {
        // The action takes no arguments, and the clicked view is not passed on.
        helpBtn.setOnClickListener((view) -> {
            action.call();
        });
    }

    public void setOnTransactionButtonClickAction(Action0 action) {
        transactionBtn.setOnClickListener((view) -> {
            action.call();
        });
    }

    /**
     * These setters and coinEarned/coinPaid change only the stored counts; the title text changes
     * only when bindAmount or setTitle is called.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void coinEarned(int amount) {
        this.total += amount;
    }

    public void coinPaid(int amount) {
        this.total -= amount;
    }
}
