package com.lantania.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lantania.data.model.ViewPage;

import java.util.List;

/**
 * Pages of a tabbed screen: each ViewPage's fragment, titled by its string resource.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final Context context;
    private final List<ViewPage> pages;

    public ViewPagerAdapter(Context context, FragmentManager fm, List<ViewPage> pages) {
        super(fm);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).getTarget();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(pages.get(position).getTitleRes());
    }
}
