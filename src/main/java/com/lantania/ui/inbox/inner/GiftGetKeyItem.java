/*
 * Shows a free-key gift tied to a series: the series cover and title, the key count and expiry,
 * and a claim button set to one of three states. The gift is stored as the button's tag, so
 * whoever handles the button can recover it. getButton and getCover expose those two views to
 * callers.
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
import com.lantania.util.TapasStringUtils;
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

import java.util.Date;

public class GiftGetKeyItem extends ConstraintLayout {

    @BindView(R.id.cover)
    ImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.text_key_num)
    TextView keyNum;
    @BindView(R.id.expire_date)
    TextView expireDate;
    @BindView(R.id.btn_get)
    KeyClaimButton btnGet;

    public GiftGetKeyItem(Context context) {
        this(context, null);
    }

    public GiftGetKeyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftGetKeyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_gift_get_key, this);
        ButterKnife.bind(this);
    }

    public void bind(Gift giftFreeKey, Date expireAt) {
        // With no book cover URL, a bundled default thumbnail is shown instead of a network load.
        if (giftFreeKey.getSeries().getBookCoverUrl() != null) {
            ImageScaling.load(getContext(), giftFreeKey.getSeries().getBookCoverUrl(), cover);
        } else {
            cover.setImageResource(R.drawable.default_thumbnail);
        }
        title.setText(giftFreeKey.getSeries().getTitle());
        keyNum.setText(getKeyNumString(giftFreeKey.getAmount()));
        // The expiry text is set for every gift first; the else branch below overwrites it for
        // expired or claimed ones.
        expireDate.setText(getContext().getString(R.string.text_gift_key_expire, TapasUtils.getDateFormat().format(expireAt)));
        btnGet.setTag(giftFreeKey);
        // Example: a future expiry on an unclaimed series gives STATE_NORMAL and keeps the date; a
        // past expiry on an unclaimed series gives STATE_EXPIRED and empty text; a claimed series
        // gives STATE_CLAIMED and the claimed text.
        if (!expireAt.before(new Date(System.currentTimeMillis())) && !giftFreeKey.getSeries().isClaimed()) {
            btnGet.setButtonState(KeyClaimButton.STATE_NORMAL);
        } else {
            // Claimed wins over expired: a claimed series gets STATE_CLAIMED even when the date
            // has passed.
            btnGet.setButtonState(giftFreeKey.getSeries().isClaimed() ? KeyClaimButton.STATE_CLAIMED : KeyClaimButton.STATE_EXPIRED);
            expireDate.setTextColor(ContextCompat.getColor(getContext(), R.color.tapas_ash));
            expireDate.setText(giftFreeKey.getSeries().isClaimed() ? getContext().getString(R.string.text_claimed) : "");
        }
    }

    private String getKeyNumString(int num) {
        // When isKorean is true, a fixed English pattern is used, so 1 gives "1 Free episode" and
        // 3 gives "3 Free episodes"; otherwise the plural resource picks its form from num and
        // also formats num into it.
        if (TapasStringUtils.isKorean()) {
            return String.format(num == 1 ? "%d Free episode" : "%d Free episodes", num);
        } else {
            return getContext().getResources().getQuantityString(R.plurals.text_key, num, num);
        }
    }

    public KeyClaimButton getButton() {
        return btnGet;
    }

    public ImageView getCover() {
        return cover;
    }
}
