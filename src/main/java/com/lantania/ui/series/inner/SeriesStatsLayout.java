/*
 * Row of three series stats (views, subscribers, and either likes or a review rating), each a
 * TextView with a tinted icon on its left. setupLayout inflates the row and sets the fixed views
 * and subscribers icons once. bindData makes the row visible, writes abbreviated counts, and picks
 * the third stat's icon and text by content type.
 */
package com.lantania.ui.series.inner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.util.ImageUtils;
import com.lantania.util.TapasStringUtils;
import com.lantania.util.TapasUtils;

import java.util.Locale;

public class SeriesStatsLayout extends LinearLayout {

    @BindView(R.id.stats_views)
    TextView viewsStat;

    @BindView(R.id.stats_subscribers)
    TextView subscribersStat;

    @BindView(R.id.stats_like_or_rate)
    TextView likeOrRateStat;

    public SeriesStatsLayout(Context context) {
        this(context, null);
    }

    public SeriesStatsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeriesStatsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SeriesStatsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupLayout(context, attrs, defStyleAttr);
    }

    private void setupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.layout_series_stats, this);
        ButterKnife.bind(this);
        @SuppressWarnings("deprecation")
        Drawable views = ResourcesCompat.getDrawable(getResources(), R.drawable.stats_views, null);
        ImageUtils.tintDrawable(getContext(), views, R.color.tint_drawable_stats);
        Drawable subscribers = ResourcesCompat.getDrawable(getResources(), R.drawable.stats_subscribers, null);
        ImageUtils.tintDrawable(getContext(), subscribers, R.color.tint_drawable_stats);
        // Icons are attached only when both drawables loaded, so the two stats always match; if
        // either is missing, both stay without icons.
        if (views != null && subscribers != null) {
            viewsStat.setCompoundDrawablesWithIntrinsicBounds(views, null, null, null);
            subscribersStat.setCompoundDrawablesWithIntrinsicBounds(subscribers, null, null, null);
        }
    }

    public void bindData(Series series) {
        // Visibility is set on every bind, so a row hidden earlier appears once a series is bound.
        setVisibility(View.VISIBLE);
        viewsStat.setText(TapasStringUtils.getAbbreviatedNumber(series.getViewCnt()));
        subscribersStat.setText(TapasStringUtils.getAbbreviatedNumber(series.getSubscribeCnt()));

        // The content type is checked once and decides both the icon and the text below, so the
        // two always agree.
        final boolean isLantania = TapasUtils.isLantaniaContent(series.getType());
        @SuppressWarnings("deprecation")
        Drawable ratingDrawable = ResourcesCompat.getDrawable(getResources(),
                isLantania ? R.drawable.stats_likes : R.drawable.stats_stars, null);
        ImageUtils.tintDrawable(getContext(), ratingDrawable, R.color.tint_drawable_stats);
        // With no review rating, the third stat keeps its previous icon and text, except for
        // Lantania content, which shows likes.
        if (isLantania || series.getReviewRating() != null) {
            likeOrRateStat.setCompoundDrawablesWithIntrinsicBounds(ratingDrawable, null, null, null);
            // Lantania series show an abbreviated like count. Others show the rating to one
            // decimal place in the default locale, e.g. 4.26 becomes "4.3", or "4,3" where the
            // comma is the decimal separator.
            likeOrRateStat.setText(isLantania ?
                    TapasStringUtils.getAbbreviatedNumber(series.getLikeCnt()) :
                    String.format(Locale.getDefault(), "%.1f", series.getReviewRating().getRating()));
        }
    }
}
