/*
 * Renders one review row with the author's picture loaded through Glide, the author's name, an
 * abbreviated time span from the creation date, the star rating and the body text. The public bind
 * casts its Item to Review, so the adapter must hand only reviews to this holder or a
 * ClassCastException follows.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Review;
import com.lantania.util.TapasStringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class SeriesReviewVH extends ViewHolder {

    @BindView(R.id.rating)
    RatingBar ratingBar;

    @BindView(R.id.body)
    TextView body;

    @BindView(R.id.thumb_user)
    CircleImageView thumb;

    @BindView(R.id.user_name)
    TextView userName;

    @BindView(R.id.date)
    TextView date;

    public SeriesReviewVH(View itemView) {
        super(itemView);
    }

    private void bind(Review review) {
        // A solid color fills the circle while loading, and a failed load shows the default
        // thumbnail.
        Glide.with(itemView.getContext())
                .load(review.getUser().getProfilePicUrl())
                .placeholder(R.color.tapas_fog)
                .error(R.drawable.default_thumbnail)
                .centerCrop()
                .into(thumb);

        userName.setText(review.getUser().getDisplayName());
        date.setText(TapasStringUtils.getAbbreviatedTimeSpan(review.getCreatedDate().getTime()));
        ratingBar.setRating(review.getPoint());
        body.setText(review.getText());
    }

    @Override public void bind(Item item) {
        bind((Review)item);
    }
}
