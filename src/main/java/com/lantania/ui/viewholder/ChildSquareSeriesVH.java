/*
 * Binds a Series as a square tile whose side length is fixed at construction from the screen size
 * and the base column count. Its bind replaces the parent's and fills the cover, sale label, title
 * and subtitle, then calls bindWOPStatus.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.util.scaling.ImageScaling;

public class ChildSquareSeriesVH extends SquareSeriesVH {

    private int viewWidth = 0;

    public ChildSquareSeriesVH(View itemView) {
        super(itemView);
        // Computed once and used for both dimensions of every image request.
        viewWidth = setupViewWidthByScreenSize(itemView, getBaseListColumnNum());
    }

    @Override
    public void bind(Item i) {
        super.bind(i);
    }

    @Override
    protected void bind(Series data) {
        // Resets to a flat colour first so a recycled view does not show the old cover while the
        // new one loads.
        cover.setImageResource(R.color.tapas_fog);
        // The reverse of the book-cover holder's order: the thumbnail's file URL first, then the
        // book cover URL, then an empty string.
        String coverUrl = data.getThumb() != null && data.getThumb().getFileUrl() != null ? data.getThumb().getFileUrl() :
                data.getBookCoverUrl() != null ? data.getBookCoverUrl() : "";
        ImageScaling.load(getContext(), coverUrl, viewWidth, viewWidth, cover);

        // INVISIBLE rather than GONE, so the label keeps its space and the layout does not shift
        // between sale and non-sale items.
        labelSale.setVisibility(data.isOnSale() ? View.VISIBLE : View.INVISIBLE);
        if (data.isOnSale()) {
            labelSale.setText(getContext().getString(R.string.text_item_key_label_sale, data.getDiscountRate()));
        }
        title.setText(data.getTitle());
        if (data.getSubTitle() != null && !data.getSubTitle().isEmpty()) {
            subTitle.setText(data.getSubTitle());
        } else {
            // With no subtitle the first creator's name is shown, so the creators list must be
            // non-empty in that case.
            subTitle.setText(data.getCreators().get(0).getDisplayName());
        }

        bindWOPStatus(data);
    }
}
