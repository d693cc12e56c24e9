/*
 * Builds the about page for one series in code. It appends creator rows, a stats block, a
 * description with links, a row of genre badges and an optional detail section, in that order,
 * into the bound content container. newInstance stores the series and genre list in the arguments
 * under the keys "series" and "Genres". onCreate reads them back and onViewCreated renders them,
 * so the arguments must be set before the view is created. Tapping a creator row or a genre badge
 * navigates through TapasNavUtils to that profile or genre.
 */
package com.lantania.ui.series.description;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.series.inner.DetailTextPart;
import com.lantania.ui.series.inner.GenreBadge;
import com.lantania.ui.series.inner.SeriesStatsLayout;
import com.lantania.ui.series.inner.UserBadgeRow;
import com.lantania.util.TapasNavUtils;

import java.util.ArrayList;
import java.util.List;

public class SeriesAboutFragment extends BaseFragment {

    /**
     * The keys used here must match the ones onCreate reads. The genre list goes in as an
     * ArrayList of parcelables, the type putParcelableArrayList takes.
     */
    public static SeriesAboutFragment newInstance(Series series, List<Genre> genreList) {
        SeriesAboutFragment fragment = new SeriesAboutFragment();
        Bundle args = new Bundle();
        args.putParcelable("series", series);
        args.putParcelableArrayList("Genres", (ArrayList<Genre>) genreList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set by the view binding once the layout is inflated. Everything onViewCreated builds is
     * added to this group in call order.
     */
    @BindView(R.id.content)
    ViewGroup content;

    /**
     * Both fields are assigned only in onCreate, from the arguments, and stay null when no
     * arguments were set.
     */
    private Series selectedSeries;
    private List<Genre> genreList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null. onViewCreated reads selectedSeries without a
        // null check, so a series argument is a precondition for showing the view.
        if (getArguments() != null) {
            selectedSeries = getArguments().getParcelable("series");
            genreList = getArguments().getParcelableArrayList("Genres");
        }
    }

    @Override
    protected void onInject(@NonNull FragmentComponent injector) {

    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds one row per creator, in the order getCreators returns them. Each lambda captures
        // its own loop variable, so every row opens the profile of the user it shows.
        for (final User user : selectedSeries.getCreators()) {
            UserBadgeRow userBadgeRow = new UserBadgeRow(getContext());
            userBadgeRow.setOnClickListener(v -> TapasNavUtils.from(getTapasActivity()).toProfile(user).move());
            userBadgeRow.bindData(user);
            content.addView(userBadgeRow);
        }
        // The same pixel margin pads the stats block top and bottom and is also the top and bottom
        // margin of the genre row.
        int margin = getResources().getDimensionPixelSize(R.dimen.margin_vertical_series_about);
        //Series Stats
        SeriesStatsLayout seriesStatsLayout = new SeriesStatsLayout(getContext());
        seriesStatsLayout.setPadding(0, margin, 0, margin);
        seriesStatsLayout.bindData(selectedSeries);
        content.addView(seriesStatsLayout);
        content.addView(getDescriptionTextView(selectedSeries.getDescription()));
        LinearLayout genreContainer = new LinearLayout(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, margin, 0, margin);
        genreContainer.setLayoutParams(layoutParams);
        genreContainer.setOrientation(LinearLayout.HORIZONTAL);
        // SHOW_DIVIDER_MIDDLE draws the divider only between badges, never before the first or
        // after the last one.
        genreContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        genreContainer.setDividerDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.divider_container_genre_badge, null));
        // A null genre list skips the whole row, container included. An empty list still adds an
        // empty container that keeps its vertical margins.
        if (genreList != null) {
            for (final Genre genre : genreList) {
                GenreBadge genreBadge = new GenreBadge(getContext());
                genreBadge.setHeight(getResources().getDimensionPixelSize(R.dimen.height_badge_genre_large));
                // The size is in scaled pixels, so it follows the user's font scale, unlike the
                // fixed pixel height set above.
                genreBadge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                genreBadge.setText(genre.getName());
                genreBadge.setOnClickListener(v -> TapasNavUtils.from(getTapasActivity()).toGenre(genre, null).move());
                genreContainer.addView(genreBadge);
            }
            content.addView(genreContainer);
        }
        // The detail section is added only when the colophon is non-null and non-empty. Otherwise
        // the page ends with the genre row or the description.
        if (selectedSeries.getColophon() != null && !selectedSeries.getColophon().isEmpty()) {
            DetailTextPart detailTextPart = new DetailTextPart(getContext());
            detailTextPart.setHeader(R.string.header_series_about_detail);
            detailTextPart.setDetail(selectedSeries.getColophon());
            content.addView(detailTextPart);
        }
    }

    /**
     * Builds the description view. WEB_URLS auto-linking turns web addresses in the text into
     * clickable links. setTextSize without a unit uses sp. A null description leaves the view
     * empty, but it is still added to the page.
     */
    private TextView getDescriptionTextView(String description) {
        TextView textView = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        textView.setAutoLinkMask(Linkify.WEB_URLS);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setTypeface(ResourcesCompat.getFont(getContext(), R.font.quicksand_regular));
        if (description != null)
            textView.setText(description);
        return textView;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    /**
     * The inflated layout must contain the view with id content that the binding requires.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_series_about;
    }
}
