/*
 * Fills a series row with a cover, a badge icon, a sale label, the title, the first creator,
 * abbreviated view and subscriber counts and the blurb. Each bind rewrites the image's aspect
 * ratio through a ConstraintSet, so the item view must be a ConstraintLayout.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.TapasUtils;
import com.lantania.util.scaling.ImageScaling;

public class SeriesRowVH extends ViewHolder {

    /**
     * Reused across binds; clone overwrites its contents each time, so no constraints carry over
     * from an earlier item.
     */
    private ConstraintSet set;

    @BindView(R.id.image)
    RoundedImageView image;

    @BindView(R.id.ico_f2r)
    ImageView icon;

    @BindView(R.id.label_sale)
    TextView labelSale;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.creator)
    TextView creator;

    @BindView(R.id.stats_views)
    TextView statsViews;

    @BindView(R.id.stats_subscribers)
    TextView statsSubscribers;

    @BindView(R.id.description)
    TextView description;

    public SeriesRowVH(View itemView) {
        super(itemView);

        // Only below API 23 is a border color set here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            image.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            image.setBorderWidth(R.dimen.default_divider_height);
        }

        set = new ConstraintSet();
    }

    @Override
    public void bind(Item item) {
        bind((Series) item);
    }

    private void bind(Series series) {
        // Clone, edit, apply must run in this order: capture the row's constraints, change only
        // the image ratio, write them back. A series with a book cover gets 1:1.5 (height half
        // again the width); otherwise 1:1.
        set.clone((ConstraintLayout) itemView);
        set.setDimensionRatio(R.id.image, series.getBookCoverUrl() != null ? "1:1.5" : "1:1");
        set.applyTo((ConstraintLayout) itemView);

        // Book cover wins over the thumbnail file; if both are null, url stays empty and is still
        // passed to load.
        String url = "";
        if (series.getBookCoverUrl() != null) {
            url = series.getBookCoverUrl();
        } else if (series.getThumb().getFileUrl() != null) {
            url = series.getThumb().getFileUrl();
        }
        ImageScaling.load(getContext(), url, image);

        icon.setVisibility(TapasUtils.isWOPContent(series.getSaleType()) ? View.VISIBLE : View.GONE);
        labelSale.setVisibility(series.isOnSale() ? View.VISIBLE : View.GONE);
        // Reads back the visibility just set, so the discount text is only formatted for series on
        // sale.
        if (labelSale.getVisibility() == View.VISIBLE) labelSale.setText(getContext().getString(R.string.text_item_key_label_sale, series.getDiscountRate()));

        title.setText(series.getTitle());

        // getCreators must hold at least one entry, or get(0) throws.
        creator.setText(((User) series.getCreators().get(0)).getDisplayName());

        statsViews.setText(TapasStringUtils.getAbbreviatedNumber(series.getViewCnt()));
        statsViews.setVisibility(View.VISIBLE);

        statsSubscribers.setText(TapasStringUtils.getAbbreviatedNumber(series.getSubscribeCnt()));
        statsSubscribers.setVisibility(View.VISIBLE);

        description.setText(series.getBlurb());
    }
}
