/*
 * Shows a Series as a square tile with a cover, an optional sale label, a title, a subtitle and an
 * icon whose visibility follows the sale type. The constructor registers the holder as the more
 * button's click listener, so taps on that button reach ViewHolder.onClick and then the item click
 * listener.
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
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

public class SquareSeriesVH extends ViewHolder {

    @BindView(R.id.btnMore)
    ImageButton btnMore;
    @BindView(R.id.cover)
    RoundedImageView cover;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.subtitle)
    TextView subTitle;
    @BindView(R.id.iconWop)
    ImageView iconWop;
    @BindView(R.id.label_sale)
    TextView labelSale;

    public SquareSeriesVH(View itemView) {
        super(itemView);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            cover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            cover.setBorderWidth(R.dimen.default_divider_height);
        }

        // Fields are bound by the ViewHolder constructor, so btnMore is already set here.
        btnMore.setOnClickListener(this);
    }

    @Override
    public void bind(Item item) {
        bind((Series) item);
    }

    protected void bind(Series series) {
        // Prefers the thumb's file URL, then the book cover URL, and otherwise an empty string.
        String imageUrl = (series.getThumb() != null && series.getThumb().getFileUrl() != null) ? series.getThumb().getFileUrl() :
                (series.getBookCoverUrl() != null) ? series.getBookCoverUrl() : "";

        ImageScaling.load(getContext(), imageUrl, cover);
        // INVISIBLE keeps the label's space; its text is rewritten only when the series is on
        // sale.
        labelSale.setVisibility((series.isOnSale()) ? View.VISIBLE : View.INVISIBLE);
        if (series.isOnSale())
            labelSale.setText(getContext().getString(R.string.text_item_key_label_sale, series.getDiscountRate()));

        title.setText(series.getTitle());

        // When there is no subtitle, the first creator's display name is used, so the creators
        // list must then be non-empty.
        if (series.getSubTitle() != null && !series.getSubTitle().isEmpty())
            subTitle.setText(series.getSubTitle());
        else
            subTitle.setText(series.getCreators().get(0).getDisplayName());

        bindWOPStatus(series);
    }

    protected void bindWOPStatus(Series series) {
        iconWop.setVisibility((TapasUtils.isWOPContent(series.getSaleType())) ? View.VISIBLE : View.INVISIBLE);
    }
}
