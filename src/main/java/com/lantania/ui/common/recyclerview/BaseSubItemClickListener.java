package com.lantania.ui.common.recyclerview;

import android.view.View;

import com.lantania.data.model.Item;

/**
 * Clicks on the items inside a row that holds several (banners, pages, horizontal lists).
 */
public interface BaseSubItemClickListener {

    void onSubItemClick(Item item, View view);

    void onSubItemLongClick(Item item, View view);

    void onSubItemChildClick(Item item);
}
