/*
 * Renders a series as a book cover tile: a cover image loaded through ImageScaling, an optional
 * sale badge, a title, a subtitle and a WOP icon. The subtitle falls back to the first creator's
 * display name. bindWOPStatus is protected so that subclasses can decide the icon differently.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

/**
 * @class BookCoverSeriesVH
 *
 * A view holder for displaying a series object in the book-cover format at {@link RecyclerView}
 *
 * @see Item
 * @see Series
 * @see RecyclerView
 */
public class BookCoverSeriesVH extends ViewHolder {

    @BindView(R.id.btnMore) ImageButton btnMore;
    @BindView(R.id.cover) RoundedImageView cover;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.subtitle) TextView subTitle;
    @BindView(R.id.iconWop) ImageView iconWop;
    @BindView(R.id.label_sale) TextView labelSale;

    public BookCoverSeriesVH(View itemView) {
        super(itemView);

        // The more button sends its taps to this holder's click handling.
        btnMore.setOnClickListener(this);

        // Below Android M, the rounded cover gets an explicit border colour and width.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            cover.setBorderWidth(R.dimen.default_divider_height);
        }
    }

    @Override
    public void bind(Item item) {
        bind((Series) item);
    }

    protected void bind(Series item) {
        // Prefers the book cover, then the thumbnail file, then an empty string.
        String url = item.getBookCoverUrl() != null ? item.getBookCoverUrl() :
                item.getThumb() != null && item.getThumb().getFileUrl() != null ? item.getThumb().getFileUrl() : "";

        // An empty URL is still passed on to ImageScaling.
        ImageScaling.load(getContext(), url, cover);

        // INVISIBLE keeps the badge's space when the series is not on sale.
        labelSale.setVisibility(item.isOnSale() ? View.VISIBLE : View.INVISIBLE);
        if (item.isOnSale()) {
            // The discount rate is inserted into the sale string resource.
            String discount = getContext().getString(R.string.text_item_key_label_sale, item.getDiscountRate());
            labelSale.setText(discount);
        }

        title.setText(item.getTitle());

        if (item.getSubTitle() != null && !item.getSubTitle().isEmpty()) {
            subTitle.setText(item.getSubTitle());
        } else {
            // With no subtitle, the first creator is cast to User; an empty creator list or a
            // creator that is not a User throws here.
            subTitle.setText(((User) item.getCreators().get(0)).getDisplayName());
        }

        bindWOPStatus(item);
    }

    protected void bindWOPStatus(Series item) {
        // The icon's visibility follows what TapasUtils.isWOPContent returns for the series' sale
        // type.
        boolean showIcon = TapasUtils.isWOPContent(item.getSaleType());
        iconWop.setVisibility(showIcon ? View.VISIBLE : View.INVISIBLE);
    }

}
