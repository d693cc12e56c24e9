/*
 * Screen operations the content activity offers its fragments: show child pages, and open genre or
 * tile detail. Each detail action has one overload that takes a view, for Lollipop-only
 * transitions, and one without it.
 */
package com.lantania.ui.content;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

import com.lantania.common.TapasView;
import com.lantania.data.model.Genre;
import com.lantania.data.model.Item;
import com.lantania.data.model.ViewPage;

import java.util.List;

public interface ContentView extends TapasView {
    void showChildPages(List<ViewPage> childPageList);

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void showCategoryDetail(View view, Genre genre);

    void showCategoryDetail(Genre genre);

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    void showTapasCategoryDetail(View view, String pageName, List<Item> seriesItemList);

    void showTapasCategoryDetail(String pageName, List<Item> seriesItemList);
}
