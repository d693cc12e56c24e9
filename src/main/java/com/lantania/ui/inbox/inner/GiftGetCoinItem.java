/*
 * Shows a coin gift's amount and expiry, and dims the row once the expiry time has passed. The
 * constructor chain inflates the layout and binds the views with ButterKnife, and bind fills them
 * for each gift.
 */
package com.lantania.ui.inbox.inner;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Gift;
import com.lantania.util.TapasUtils;

import java.util.Date;

public class GiftGetCoinItem extends ConstraintLayout {

    @BindView(R.id.img_gift_coins)
    ImageView coinImage;
    @BindView(R.id.text_coin_num)
    TextView coinNum;
    @BindView(R.id.expire_date)
    TextView expireDate;

    public GiftGetCoinItem(Context context) {
        this(context, null);
    }

    public GiftGetCoinItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftGetCoinItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_gift_get_coin, this);
        ButterKnife.bind(this);
    }

    public void bind(Gift giftGetCoin, Date expireAt) {
        // A gift counts as expired only if expireAt is strictly before the current time; expireAt
        // must not be null.
        boolean isExpired = expireAt.before(new Date(System.currentTimeMillis()));
        coinNum.setText(getContext().getString(R.string.text_gift_coin_num, giftGetCoin.getAmount()));
        // Expired gifts show the amount and coin image at half opacity, and live ones at full
        // opacity.
        coinNum.setAlpha(isExpired ? .5f : 1f);
        coinImage.setAlpha(isExpired ? .5f : 1f);
        // An expired gift shows the fixed expired text; a live one shows the formatted date inside
        // the expiry string.
        expireDate.setText(isExpired ? getContext().getString(R.string.text_gift_coin_expired) : getContext().getString(R.string.text_gift_coin_expire, TapasUtils.getDateFormat().format(expireAt)));
        // The gray text color is set only in the expired case.
        if (isExpired)
            expireDate.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_ash));
    }
}
