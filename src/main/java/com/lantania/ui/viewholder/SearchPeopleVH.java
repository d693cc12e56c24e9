/*
 * Shows a person search result: a round profile picture, the display name, a summary of their
 * series titles, and an abbreviated subscriber count. bind takes the User out of the SearchItem,
 * and getSeriesText builds the summary from that user's series list.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.SearchItem;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class SearchPeopleVH extends ViewHolder {

    @BindView(R.id.thumb) CircleImageView thumb;
    @BindView(R.id.display_name) TextView displayName;
    @BindView(R.id.series_list) TextView seriesDetail;
    @BindView(R.id.subscriber_num) TextView subscriberNum;

    public SearchPeopleVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind(((SearchItem) item).getUser());
    }

    private void bind(User user) {
        // Shows the fog color while the image loads and the default thumbnail if the load fails,
        // cropped to fill the view.
        Glide.with(itemView.getContext())
                .load(user.getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);
        displayName.setText(user.getDisplayName());
        seriesDetail.setText(getSeriesText(user.getSeries()));
        subscriberNum.setText(TapasStringUtils.getAbbreviatedNumber(user.getSubscriberCnt()));
    }

    /**
     * Names at most two series and counts the rest: ["A"] gives "A", ["A","B"] gives "A, B", and
     * five series give "A, B and 3 more".
     */
    private String getSeriesText(List<Series> series) {
        if (series.size() == 1) {
            return series.get(0).getTitle();
        } else if (series.size() == 2) {
            return String.format(Locale.getDefault(), "%s, %s",
                    series.get(0).getTitle(), series.get(1).getTitle());
        } else if (series.size() > 2) {
            return String.format(Locale.getDefault(), "%s, %s and %d more",
                    series.get(0).getTitle(), series.get(1).getTitle(), series.size() - 2);
        }
        // An empty list gives an empty string, and a null list would throw on size().
        return "";
    }
}
