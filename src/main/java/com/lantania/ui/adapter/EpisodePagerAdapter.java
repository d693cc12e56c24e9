package com.lantania.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lantania.ui.episode.container.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * The episode reader's pages, one Page per episode, in the order given.
 */
public class EpisodePagerAdapter extends FragmentStatePagerAdapter {

    private final List<Page> pages = new ArrayList<>();

    public EpisodePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<Page> pages) {
        this.pages.clear();
        if (pages != null) this.pages.addAll(pages);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
