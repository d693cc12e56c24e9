/*
 * Shows a series search result: a rounded cover loaded from the thumb URL, the title, the first
 * creator's name, and abbreviated subscriber and like counts. bind takes the SearchResultSeries
 * out of the SearchItem. The constructor sets the cover border in code on devices below API 23.
 */
package com.lantania.ui.viewholder;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SearchItem;
import com.lantania.data.model.SearchResultSeries;
import com.lantania.data.model.User;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.scaling.ImageScaling;

public class SearchLantaniaSeriesVH extends ViewHolder {

    @BindView(R.id.cover) RoundedImageView cover;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.author) TextView author;
    @BindView(R.id.subscription_num) TextView subscriptionNum;
    @BindView(R.id.like_num) TextView likeNum;

    public SearchLantaniaSeriesVH(View itemView) {
        super(itemView);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) { // Below API 23 the cover border is set in code
            cover.setBorderColor(ContextCompat.getColor(getContext(), R.color.default_rounded_image_border));
            cover.setBorderWidth(R.dimen.default_divider_height);
        }
    }

    @Override
    public void bind(Item item) {
        bind(((SearchItem) item).getSeries());
    }

    private void bind(SearchResultSeries series) {
        ImageScaling.load(getContext(), series.getThumbUrl(), cover);
        title.setText(series.getTitle());
        // Only the first creator is shown, so the list must hold at least one entry, and that
        // entry must be a User for the cast to succeed.
        author.setText(((User) series.getCreators().get(0)).getDisplayName());
        // Counts go through getAbbreviatedNumber instead of being shown raw.
        subscriptionNum.setText(TapasStringUtils.getAbbreviatedNumber(series.getSubscribeCnt()));
        likeNum.setText(TapasStringUtils.getAbbreviatedNumber(series.getLikeCnt()));
    }
}
