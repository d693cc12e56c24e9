/*
 * Holds a row with no data to bind; bind does nothing, so the layout alone decides what the row
 * shows.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.data.model.Item;

public class CommentMoreVH extends ViewHolder {
    public CommentMoreVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item i) {

    }
}
