/*
 * Shows one CoinTransaction as a history row: a title with the series name in bold, the creation
 * date, an optional expiry date, a signed amount and a bonus label for gift transactions. bind
 * uses the public helpers getDescription, getAmountString and isGift to build these parts.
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
import com.lantania.data.model.CoinTransaction;
import com.lantania.data.model.Item;

import java.text.SimpleDateFormat;
import java.util.Locale;

import spans.CustomTypefaceSpan;

public class CoinTransactionVH extends ViewHolder {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.date_expire)
    TextView expireDate;
    @BindView(R.id.label)
    TextView label;

    public CoinTransactionVH(View itemView) {
        super(itemView);
    }

    private void bind(CoinTransaction data) {
        // One formatter serves both dates, with month and day not zero-padded and the order fixed
        // whatever the locale.
        SimpleDateFormat sdf = new SimpleDateFormat("M/d/yyyy", Locale.getDefault());
        title.setText(getDescription(data.getDescription(), data.getSeriesTitle()));
        date.setText(sdf.format(data.getCreatedDate()));
        // GONE rather than INVISIBLE, so the row collapses when there is no expiry date.
        expireDate.setVisibility(data.getExpirationDate() != null ? View.VISIBLE : View.GONE);
        if (data.getExpirationDate() != null) {
            expireDate.setText(itemView.getContext().getString(R.string.text_coin_expire, sdf.format(data.getExpirationDate())));
        }
        // Negative amounts keep their own minus sign and are coloured; zero and positive amounts
        // get an explicit plus, e.g. 50 becomes "+50" while -30 stays "-30" in the sorbet colour.
        amount.setText(data.getAmount() < 0 ?
                getAmountString(data.getAmount()) : String.format(Locale.getDefault(), "+%d", data.getAmount()));
        // isGift is called twice but only reads the transaction, so both calls give the same
        // answer.
        label.setVisibility(isGift(data) ? View.VISIBLE : View.GONE);
        if (isGift(data)) {
            label.setText(R.string.bonus);
            label.setBackgroundResource(R.drawable.bg_label_coin_transaction);
        }
    }

    public boolean isGift(CoinTransaction transaction) {
        String source = transaction.getSourceType();
        // Counts as a gift when the source type is one of three fixed values or the transaction is
        // starter coin; the source type must be non-null, since equals is called on it.
        return source.equals("CAMPAIGN") || source.equals("REWARD_HISTORY") || source.equals("HERO_GIFT") || transaction.isStarterCoin();
    }

    public SpannableString getAmountString(int value) {
        SpannableString spanned = new SpannableString(String.valueOf(value));
        spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(itemView.getContext(), R.color.tapas_sorbet)),
                0, spanned.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanned;
    }

    public SpannableString getDescription(String description, String seriesTitle) {
        // Without a series title the description is shown as it is, unstyled.
        if (seriesTitle == null) {
            return new SpannableString(description);
        } else {
            // Offsets are into the joined string: a description of 8 characters and a title of 3
            // give start 9 and end 12, which bolds exactly the title after the space.
            int startIndex = description.length() + 1;
            int endIndex = startIndex + seriesTitle.length();
            String localized = description + " " + seriesTitle;
            SpannableString spannableString = new SpannableString(localized);
            spannableString.setSpan(new CustomTypefaceSpan(ResourcesCompat.getFont(getContext(), R.font.quicksand_bold), Typeface.NORMAL), startIndex, endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    @Override
    public void bind(Item item) {
        bind((CoinTransaction) item);
    }
}
