/*
 * Contract that a container page exposes for episode reading: jumping to a reading point,
 * revealing the description and next-episode UI, the read-next layout, and loading ads.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.Nullable;

import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;

public interface PageView {

    void moveToReadingPoint(final int progressInPercentage);

    void showDescriptionView();

    void showNextEpisodeBar();

    void showReadNextLayout(Series series, @Nullable Episode episode);

    void loadAd(@Nullable AdCampaign ad, final boolean navigate);
}
