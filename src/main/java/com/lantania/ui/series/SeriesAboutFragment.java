/*
 * Builds a series' about page in code. onCreate reads the Series from the arguments that
 * newInstance set. onViewCreated then appends to the content container, in order: one badge row
 * per creator, a stats block, the description text, and a detail part for the colophon when there
 * is one. The loading, error and injection hooks do nothing, and getInitializeComponent returns
 * null.
 */
package com.lantania.ui.series;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Series;
import com.lantania.data.model.User;
import com.lantania.injection.FragmentComponent;
import com.lantania.ui.common.BaseFragment;
import com.lantania.ui.profile.ProfileActivity;
import com.lantania.ui.series.inner.DetailTextPart;
import com.lantania.ui.series.inner.SeriesStatsLayout;
import com.lantania.ui.series.inner.UserBadgeRow;

public class SeriesAboutFragment extends BaseFragment {

    @BindView(R.id.content)
    ViewGroup content;

    private Series selectedSeries;

    /**
     * Builds a full-width white 14sp TextView for the description, with default spacing above and
     * the detail inner margin below; its text is styled through the activity with the font named
     * by font_quicksand_regular.
     */
    private TextView getDescriptionTextView(String description) {
        TextView tv = new TextView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin uses getDimensionPixelSize, which rounds and keeps a non-zero size at
        // least 1 px, while the bottom uses getDimensionPixelOffset, which truncates.
        layoutParams.setMargins(0, getResources().getDimensionPixelSize(R.dimen.default_spacing), 0, getResources()
                .getDimensionPixelOffset(R.dimen.margin_vertical_series_about_detail_inner));
        tv.setLayoutParams(layoutParams);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(14f);
        tv.setText(getTapasActivity().getFontString(description, R.string.font_quicksand_regular));
        return tv;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_series_about;
    }

    public static SeriesAboutFragment newInstance(Series series) {
        SeriesAboutFragment aboutFragment = new SeriesAboutFragment();
        Bundle args = new Bundle();
        // The key must match the one onCreate reads.
        args.putParcelable("series", series);
        aboutFragment.setArguments(args);
        return aboutFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments selectedSeries stays null, so the fragment depends on being created
        // through newInstance before onViewCreated runs.
        if (getArguments() != null) selectedSeries = getArguments().getParcelable("series");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rows follow the creators' list order. Each click listener captures its own user and
        // opens ProfileActivity with that user under the extra "user".
        for (final User user : selectedSeries.getCreators()) {
            UserBadgeRow badge = new UserBadgeRow(getContext());
            badge.setOnClickListener(view1 -> {
                Intent intent = new Intent(getContext(), ProfileActivity.class);
                intent.putExtra("user", user);
                startActivity(intent);
            });
            badge.bindData(user);
            content.addView(badge);
        }

        final int defaultSpacing = getResources().getDimensionPixelSize(R.dimen.default_spacing);

        SeriesStatsLayout sl = new SeriesStatsLayout(getContext());
        // The stats block gets the same default spacing above and below.
        sl.setPadding(0, defaultSpacing, 0, defaultSpacing);
        sl.bindData(selectedSeries);
        content.addView(sl);

        content.addView(getDescriptionTextView(selectedSeries.getDescription()));

        // A null or empty colophon adds no detail part; otherwise the part gets only top padding.
        if (selectedSeries.getColophon() != null && !selectedSeries.getColophon().isEmpty()) {
            DetailTextPart detailTextPart = new DetailTextPart(getContext());
            detailTextPart.setHeader(R.string.header_series_about_detail);
            detailTextPart.setDetail(selectedSeries.getColophon());
            detailTextPart.setPadding(0,
                    getResources().getDimensionPixelOffset(R.dimen.padding_top_series_detail_text), 0, 0);
            content.addView(detailTextPart);
        }
    }

    @Override
    protected String getScreenName() {
        return "Description View";
    }

    @Override
    protected void onInject(@NonNull FragmentComponent component) {

    }

    @Override
    protected FragmentComponent getInitializeComponent() {
        return null;
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void showLoading() {

    }

}
