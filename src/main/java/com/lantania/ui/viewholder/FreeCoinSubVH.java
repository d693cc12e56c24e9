/*
 * Fills a card of a free-coin list from a PurchaseItem, greying it out when the item is special
 * and choosing artwork by item id. The public bind casts the generic Item and passes it to the
 * private overload. That overload sets the card color, the look of the texts, the texts themselves
 * and finally the image through Glide.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.PurchaseItem;

import java.util.Locale;

public class FreeCoinSubVH extends ViewHolder {

    /**
     * Ids compared with getId() in bind to pick the artwork.
     */
    public static final long TYPE_INVITE_FRIEND = 1;
    public static final long TYPE_WATCH_VIDEO = 2;

    @BindView(R.id.background)      ImageView image;
    @BindView(R.id.text_coin_num)   TextView coinNum;
    @BindView(R.id.text_label)      TextView label;
    @BindView(R.id.text_title)      TextView title;

    public FreeCoinSubVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((PurchaseItem) item);
    }

    private void bind(PurchaseItem item) {
        boolean isSpecial = item.isSpecial();

        // From Lollipop on, the item view is cast to CardView and colored through its card color;
        // older releases set the color resource as its plain background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((CardView) itemView).setCardBackgroundColor(ContextCompat
                .getColor(getContext(), isSpecial ? R.color.tapas_extra_ghost : R.color.tapas_coin_color));
        } else {
            itemView.setBackgroundResource(isSpecial ? R.color.tapas_extra_ghost : R.color.tapas_coin_color);
        }

        label.setVisibility(isSpecial ? View.VISIBLE : View.INVISIBLE);
        label.setAlpha(isSpecial ? 0.3f : 1f);
        coinNum.setCompoundDrawablesWithIntrinsicBounds(
                isSpecial ? R.drawable.ico_coin_disabled : R.drawable.ico_coin_shop, 0, 0, 0);
        coinNum.setAlpha(isSpecial ? 0.3f : 1f);
        coinNum.setTextColor(
                ContextCompat.getColor(getContext(), isSpecial ? R.color.tapas_ink_shadow : android.R.color.white));
        title.setAlpha(isSpecial ? 0.3f : 1f);
        image.setAlpha(isSpecial ? 0.5f : 1f);

        if (isSpecial) label.setText(R.string.label_no_video);
        // Groups digits by the default locale, e.g. 12000 shows as 12,000 in an English locale.
        coinNum.setText(String.format(Locale.getDefault(), "%,d", item.getCoinAmount()));
        title.setText(getContext().getString(item.getTitleRes()));

        // Stays null for any other id, and Glide then shows the error color. The video type also
        // replaces the number set above with a fixed string.
        Integer resId = null;
        if (item.getId() == TYPE_INVITE_FRIEND) {
            resId = R.drawable.tapamon_invitefriends;
        } else if (item.getId() == TYPE_WATCH_VIDEO) {
            coinNum.setText(R.string.text_watch_video_coin_amount);
            resId = isSpecial ? R.drawable.tapamon_watch_novid : R.drawable.tapamon_watch;
        }
        Glide.with(getContext())
                .load(resId)
                .error(R.color.tapas_extra_ghost)
                .dontAnimate()
                .into(image);
    }

}
