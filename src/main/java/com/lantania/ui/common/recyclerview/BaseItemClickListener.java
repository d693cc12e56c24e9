package com.lantania.ui.common.recyclerview;

import android.view.View;

/**
 * Clicks on list rows: a row, a long press on a row, and a click on a view inside a row.
 */
public interface BaseItemClickListener {

    void onItemClick(View itemView);

    void onItemLongClick(View itemView);

    void onItemChildClick(View itemView, View targetView);
}
