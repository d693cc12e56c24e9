/*
 * Shows one KeyTierItem offer for a series as a row: a thumbnail, an episode count, a title and
 * description, an optional sale label, and the original and selling prices. Callers call bind
 * first; it keeps the scene number for showInfoText and stores the item as the view's tag, which
 * getKeyTierItem reads back. setWaitOrPayState can then switch the button's icon and, in its free
 * case, its text.
 */
package com.lantania.ui.dialog.inner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.KeyTierItem;
import com.lantania.data.model.Series;
import com.lantania.util.scaling.ImageScaling;

import java.util.Locale;

public class KeyItem extends ConstraintLayout {

    @BindView(R.id.thumb) ImageView thumb;
    @BindView(R.id.text_ep_num) AppCompatTextView epNum;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.label_sale) TextView saleLabel;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.button) TextView button;
    @BindView(R.id.text_original_price) TextView originalPrice;
    @BindView(R.id.strikethrough_original_price) View strikethrough;

    /**
     * Saved by bind so showInfoText can rebuild the single-episode description; it is 0 until bind
     * runs.
     */
    private int scene;

    public KeyItem(Context context) {
        this(context, null);
    }

    public KeyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    /**
     * Inflation must come before ButterKnife.bind, or the required views are not found.
     */
    public void setupLayout(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.item_get_key, this);
        ButterKnife.bind(this);
    }

    public void bind(Series series, String thumbUrl, int scene, @NonNull KeyTierItem keyTierItem) {
        this.scene = scene;
        ImageScaling.load(getContext(), thumbUrl, thumb);
        // getKeyTierItem casts this tag back, so putting any other object in the tag would make
        // that cast fail.
        setTag(keyTierItem);
        // The original price is always filled, but it and its strikethrough are visible only while
        // the whole series is on sale.
        originalPrice.setVisibility(series.isOnSale() ? VISIBLE : GONE);
        strikethrough.setVisibility(series.isOnSale() ? VISIBLE : GONE);
        // "%,d" with the default locale groups digits, for example 12345 becomes "12,345" in an
        // English locale.
        originalPrice.setText(String.format(Locale.getDefault(), "%,d", keyTierItem.getRetailPrice()));

        // A one-key tier always shows count 1 and the single-episode texts built with scene.
        if (keyTierItem.getKeyCnt() == 1) {
            epNum.setText(getResources().getString(R.string.text_ep_num, 1));
            title.setText(getResources().getString(R.string.title_single_episode));
            description.setText(getResources().getString(R.string.desc_single_episode, scene));
        } else {
            epNum.setText(getResources().getString(R.string.text_ep_num, keyTierItem.getKeyCnt()));
            // A tier's own discount is shown only when no series-wide sale runs; for example a
            // rate of 20 on a series not on sale shows the label with 20 and reveals the struck
            // original price.
            if (keyTierItem.getDiscountRate() > 0 && !series.isOnSale()) {
                saleLabel.setVisibility(VISIBLE);
                saleLabel.setText(getResources().getString(R.string.text_item_key_label_sale, keyTierItem.getDiscountRate()));
                originalPrice.setText(String.format(Locale.getDefault(), "%,d", keyTierItem.getRetailPrice()));
                strikethrough.setVisibility(VISIBLE);
                originalPrice.setVisibility(VISIBLE);
            }

            // Completed series get a fixed title and description; ongoing ones put the key count
            // into the title.
            if (series.isCompleted()) {
                title.setText(R.string.title_complete_series);
                description.setText(R.string.desc_complete_series);
            } else {
                title.setText(getResources().getString(R.string.title_ongoing_series, keyTierItem.getKeyCnt()));
                description.setText(R.string.desc_ongoing_series);
            }
        }

        // The coin icon and selling price are the default button state; setWaitOrPayState may
        // replace both.
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.label_coin, 0, 0, 0);
        button.setText(String.format(Locale.getDefault(), "%,d", keyTierItem.getSellingPrice()));
    }

    /**
     * With wop true the row is deactivated and keeps the coin icon and the price text; with false
     * it is activated, gets the other icon and the free text.
     */
    public void setWaitOrPayState(boolean wop) {
        setActivated(!wop);

        button.setCompoundDrawablesRelativeWithIntrinsicBounds(wop ? R.drawable.label_coin : R.drawable.label_worp, 0, 0, 0);
        if (!wop) button.setText(R.string.free);
    }

    public void showInfoText(boolean isStar) {
        description.setText(getResources().getString(
                isStar ? R.string.desc_single_episode_star : R.string.desc_single_episode
                , scene));
    }

    /**
     * Returns null before bind has set the tag.
     */
    public @Nullable KeyTierItem getKeyTierItem() {
        final Object tag = getTag();
        return tag != null ? ((KeyTierItem) tag) : null;
    }

}
