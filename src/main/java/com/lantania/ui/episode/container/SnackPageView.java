/*
 * Page view that can also bind the next snack episode of a series by id.
 */
package com.lantania.ui.episode.container;

import com.lantania.data.model.SnackEpisode;

public interface SnackPageView extends PageView{

    void bindNextEpisode(int seriesId, SnackEpisode episode);
}
