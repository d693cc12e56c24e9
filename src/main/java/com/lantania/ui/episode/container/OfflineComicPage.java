/*
 * Comic page for downloaded episodes. It swaps in the offline comic layout and never adds the
 * read-next section, leaving all other behavior to ComicPage.
 */
package com.lantania.ui.episode.container;

import android.support.annotation.Nullable;

import com.lantania.R;
import com.lantania.data.model.Episode;
import com.lantania.data.model.Series;

public class OfflineComicPage extends ComicPage {
    public static OfflineComicPage newInstance() {
        return new OfflineComicPage();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_page_comic_offline;
    }

    /**
     * Left empty, so no read-next fragment is added.
     */
    @Override
    public void showReadNextLayout(Series series, @Nullable Episode readNext) {
        // do nothing
    }
}
