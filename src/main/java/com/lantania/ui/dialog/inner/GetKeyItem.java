/*
 * Row for one key pack. Construction inflates item_get_key and binds the icon, label, title,
 * description and coin-to-key button. setKeyPackTitle fills the three text views from a single
 * pack count. Each text is chosen in order: a final-pack string when both last flags are set,
 * fixed format strings when TapasStringUtils.isKorean() is true, and plural resources otherwise.
 * The icon comes from a drawable resource or a URL loaded with Glide. setSellingPrice writes the
 * price on the button, which getBtnCoinToKey hands to callers as a plain View.
 */
package com.lantania.ui.dialog.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.ui.common.view.CenterImageButton;
import com.lantania.util.TapasStringUtils;

import java.util.Locale;

public class GetKeyItem extends RelativeLayout {

     @BindView(R.id.icon)        ImageView           icon;
     @BindView(R.id.label)       TextView            label;
     @BindView(R.id.title)       TextView            title;
     @BindView(R.id.description) TextView            description;
    @BindView(R.id.btn_coin_to_key)  CenterImageButton  btnCoinToKey;

    public GetKeyItem(Context context) {
        this(context, null);
    }

    public GetKeyItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GetKeyItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GetKeyItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout();
    }

    private void setupLayout() {
        inflate(getContext(), R.layout.item_get_key, this);
        ButterKnife.bind(this);
    }

    public View getBtnCoinToKey() {
        return btnCoinToKey;
    }

    public String getDescriptionText(int keyPackNumber, boolean isLastEpisode, boolean isLastSeries) {
        String descriptionText;
        // The final-pack text needs both flags: isLastEpisode true with isLastSeries false falls
        // through to the count-based text.
        if (isLastEpisode && isLastSeries) {
            descriptionText = getResources().getString(R.string.text_dialog_item_get_key_last);
        } else if (TapasStringUtils.isKorean()) {
            // keyPackNumber 1 gives "Unlock 1 episode" and 3 gives "Unlock 3 episodes", formatted
            // with the default locale.
            descriptionText = String.format(keyPackNumber == 1 ? "Unlock %d episode" : "Unlock %d episodes", keyPackNumber);
        } else {
            // keyPackNumber both selects the plural form and fills its format argument.
            descriptionText = getResources().getQuantityString(R.plurals.text_dialog_item_get_key, keyPackNumber, keyPackNumber);
        }
        return descriptionText;
    }

    public String getTitleString(int keyPackNumber, boolean isLastEpisode, boolean isLastSeries) {
        String titleString;
        // Same order as getDescriptionText: the final-pack title first, then the count-based one,
        // so 2 gives "2 Keys" on the format-string path.
        if (isLastEpisode & isLastSeries) {
            titleString = getResources().getString(R.string.text_dialog_item_get_key_title_last);
        } else if (TapasStringUtils.isKorean()){
            titleString = String.format(keyPackNumber == 1 ? "%d Key" : "%d Keys", keyPackNumber);
        } else {
            titleString = getResources().getQuantityString(R.plurals.text_key, keyPackNumber, keyPackNumber);
        }
        return titleString;
    }


    public void setIcon(@DrawableRes int icon) {
        // The drawable goes to the background, not the image, so it stays apart from what
        // setIcon(String) loads into the image.
        this.icon.setBackgroundResource(icon);
    }

    public void setIcon(String iconUrl) {
        // Glide loads the URL asynchronously into the image, tied to this view's context.
        Glide.with(getContext())
                .load(iconUrl)
                .into(this.icon);
    }

    public void setKeyPackTitle(int keyPackNumber, boolean isLastEpisode, boolean isLastSeries) {
        // The label shows the count through text_multiply_num, styled by getOpSpannableText with
        // the font_size_item_get_key_op dimension in pixels.
        String opStr = getContext().getString(R.string.text_multiply_num, keyPackNumber);
        int opDimen = getResources().getDimensionPixelSize(R.dimen.font_size_item_get_key_op);
        this.label.setText(TapasStringUtils.getOpSpannableText(opStr, opDimen));
        this.title.setText(getTitleString(keyPackNumber, isLastEpisode, isLastSeries));
        this.description.setText(getDescriptionText(keyPackNumber, isLastEpisode, isLastSeries));
    }

    public void setSellingPrice(int price) {
        // %,d groups digits by the device locale, so 1200 shows as "1,200" under a US locale.
        this.btnCoinToKey.setText(String.format(Locale.getDefault(), "%,d", price));
    }
}
