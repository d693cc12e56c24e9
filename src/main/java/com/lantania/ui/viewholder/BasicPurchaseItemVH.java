/*
 * Fills a purchase tile with its icon, an optional label, the coin count and a price. The price is
 * the item's price text when present; otherwise the numeric price is formatted as US dollars.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.PurchaseItem;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * @class BasicPurchaseItemVH
 *
 * A view holder for displaying a PurchaseItem object with its coin amount and price
 * at {@link RecyclerView}
 *
 * @see Item
 * @see PurchaseItem
 * @see RecyclerView
 */
public class BasicPurchaseItemVH extends ViewHolder {

    @BindView(R.id.text_coin_num) TextView coinNum;
    @BindView(R.id.background) ImageView background;
    @BindView(R.id.text_label) TextView label;
    @BindView(R.id.text_price) TextView price;

    public BasicPurchaseItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((PurchaseItem) item);
    }

    private void bind(PurchaseItem item) {
        Glide.with(getContext())
                .load(item.getIconPath())
                .dontAnimate()
                .into(background);
        // A null or empty label hides the view with INVISIBLE, so the layout keeps its space.
        boolean hasLabel = item.getSpecialLabel() != null && !item.getSpecialLabel().isEmpty();
        label.setVisibility(hasLabel ? View.VISIBLE : View.INVISIBLE);
        if (hasLabel) {
            label.setText(item.getSpecialLabel());
        }

        // Groups digits by the device locale, e.g. 12500 becomes "12,500" in US English.
        coinNum.setText(String.format(Locale.getDefault(), "%,d", item.getCoinAmount()));
        try {
            // A null price text throws here, and the catch falls back to the numeric price; an
            // empty price text also uses the numeric price.
            if (!item.getPriceText().isEmpty()) {
                setPrice(item.getPriceText());
            } else {
                setPrice(item.getPrice());
            }
        } catch (NullPointerException e) {
            setPrice(item.getPrice());
        }

    }

    private void setPrice(String priceText) {
        price.setText(priceText);
    }

    private void setPrice(long price) {
        // Treats price as cents, e.g. 499 is formatted as "$4.99" whatever the device locale.
        String dollar = NumberFormat.getCurrencyInstance(Locale.US).format(price / 100.0);
        this.price.setText(dollar);
    }

}
