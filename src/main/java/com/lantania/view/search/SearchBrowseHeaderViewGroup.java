/*
 * Header of four browse tiles (popular, trending, fresh and picks) plus a search entry. afterViews
 * sizes every tile from pref.deviceWidth(). Each tile method starts SearchBrowseSeriesActivity_
 * with a matching Type, and goToSearch opens SearchActivity_. The four TextViews and pref must be
 * assigned before afterViews runs.
 */
package com.lantania.view.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantania.custom.repository.SharedPreference_;

public class SearchBrowseHeaderViewGroup extends LinearLayout
{

    TextView fresh;
    TextView popular;
    SharedPreference_ pref;
    TextView lantaniaPicks;
    TextView trending;

    public SearchBrowseHeaderViewGroup(Context context)
    {
        super(context);
    }

    public SearchBrowseHeaderViewGroup(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    void afterViews()
    {
        // square tiles, two per row
        int tileSize = pref.deviceWidth().d() / 2 - getContext().getResources().getDimensionPixelSize(0x7f0a00c7);
        // tileSize is pref.deviceWidth().d() halved with integer division, minus one dimension
        // resource in pixels. For example, 1080 with a 24 px dimension gives 540 - 24 = 516, and
        // 1081 also halves to 540 before the subtraction.
        popular.getLayoutParams().width = tileSize;
        popular.getLayoutParams().height = tileSize;
        trending.getLayoutParams().width = tileSize;
        trending.getLayoutParams().height = tileSize;
        fresh.getLayoutParams().width = tileSize;
        fresh.getLayoutParams().height = tileSize;
        lantaniaPicks.getLayoutParams().width = tileSize;
        lantaniaPicks.getLayoutParams().height = tileSize;
    }

    void fresh()
    {
        // Each tile passes only a Type; unlike the genre rows, no where clause or genre is set.
        SearchBrowseSeriesActivity_.intent(getContext()).currentType(SearchBrowseSeriesActivity.Type.FRESH).start();
    }

    void goToSearch()
    {
        SearchActivity_.intent(getContext()).start();
    }

    void popular()
    {
        SearchBrowseSeriesActivity_.intent(getContext()).currentType(SearchBrowseSeriesActivity.Type.POPULAR).start();
    }

    void lantaniaPicks()
    {
        SearchBrowseSeriesActivity_.intent(getContext()).currentType(SearchBrowseSeriesActivity.Type.LANTANIA_PICKS).start();
    }

    void trending()
    {
        SearchBrowseSeriesActivity_.intent(getContext()).currentType(SearchBrowseSeriesActivity.Type.TRENDING).start();
    }
}
