/*
 * Compound view for one coin package row. Each constructor that calls super inflates item_get_coin
 * into this view and binds the icon, coin count, title and purchase button; the shorter
 * constructors chain into them. After that, the setters fill the bound views. Prices arrive in
 * hundredths and are shown as US dollars.
 */
package com.lantania.ui.dialog.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lantania.R;

import java.text.NumberFormat;
import java.util.Locale;

public class GetCoinItem extends LinearLayout {

     @BindView(android.R.id.icon)  ImageView icon;
                 @BindView(R.id.coin_num) TextView coinNum;
                 @BindView(R.id.title)    TextView title;
    @BindView(R.id.btn_purchase) Button   btnPurchase;

    public GetCoinItem(Context context) {
        this(context, null);
    }

    public GetCoinItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetCoinItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GetCoinItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    private void setupLayout() {
        // Inflation must come first: ButterKnife.bind(this) finds the views by id among the
        // children just added, and its required lookups fail if they are absent.
        inflate(getContext(), R.layout.item_get_coin, this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_purchase)
    public void purchaseClicked() {

    }

    public void setCoinNum(int num) {
        // The count goes into the text_multiply_num string resource as its format argument.
        coinNum.setText(getContext().getString(R.string.text_multiply_num, num));
    }

    public void setIcon(@DrawableRes int resId) {
        this.icon.setImageResource(resId);
    }

    public void setPrice(long val) {
        // val is in hundredths: 499 becomes 4.99 and shows as $4.99, because the format is fixed
        // to Locale.US whatever the device locale.
        String priceStr = NumberFormat.getCurrencyInstance(Locale.US).format(val / 100.0);
        btnPurchase.setText(priceStr);
    }

    public void setTitle(@StringRes int strResId) {
        setTitle(getResources().getString(strResId));
    }

    public void setTitle(String title) {
        // title must not be null, since isEmpty is called on it; an empty title leaves the view's
        // text and visibility as they were.
        if (!title.isEmpty()) {
            this.title.setVisibility(VISIBLE);
            this.title.setText(title);
        }
    }
}
