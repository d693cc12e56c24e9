package com.lantania.ui.adapter;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lantania.ui.reader.container.Page;

import java.util.ArrayList;
import java.util.List;

/** The reader's pages, one Page fragment per episode. */
public class ReaderPagerAdapter extends FragmentStatePagerAdapter {

    private List<Page> pages = new ArrayList<>();

    public ReaderPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setPages(List<Page> pages) {
        this.pages = pages;
        notifyDataSetChanged();
    }

    @Override
    public Page getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
