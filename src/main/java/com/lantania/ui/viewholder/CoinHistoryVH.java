/*
 * Shows a Status as a coin balance row: the total, the purchased amount in bold, and the earned
 * amount styled by fixed character positions within its formatted string.
 */
package com.lantania.ui.viewholder;

import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Status;

import spans.CustomTypefaceSpan;

public class CoinHistoryVH extends ViewHolder {

    @BindView(R.id.amount)
    TextView amountText;
    @BindView(R.id.amount_paid)
    TextView amountPaid;
    @BindView(R.id.amount_gift)
    TextView amountGift;

    public CoinHistoryVH(View itemView) {
        super(itemView);
    }

    private void bind(Status data) {
        // The total and the purchased amount use the same format string; the purchased text is
        // then made bold in full.
        amountText.setText(itemView.getContext().getString(R.string.text_number_format_amount, data.getTotal()));
        String paidStr = itemView.getContext().getString(R.string.text_number_format_amount, data.getPurchased());

        SpannableString paidSpan = new SpannableString(paidStr);
        paidSpan.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), 0, paidStr.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountPaid.setText(paidSpan);

        // Styling below depends on fixed offsets into this formatted string, so changing the
        // string resource changes what gets styled.
        String gift = itemView.getContext().getString(R.string.text_gift_amount, data.getEarned());
        int giftLength = gift.length();
        SpannableString giftSpan = new SpannableString(gift);
        // Greys only the character at index 1; indexes 0 and 2 keep the default style.
        giftSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.tapas_ash)),
                1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold runs from index 3 up to six characters before the end, and grey covers the last
        // five; a 20-character string gets bold 3 to 14 and grey 15 to 20, leaving index 14 plain.
        // The string needs at least 9 characters, or the bold span's end falls before its start
        // and setSpan throws.
        giftSpan.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), 3, giftLength - 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        giftSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.tapas_ash)),
                giftLength - 5, giftLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountGift.setText(giftSpan);
    }

    @Override
    public void bind(Item item) {
        bind((Status) item);
    }
}
