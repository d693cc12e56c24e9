/*
 * Holder that leaves its view untouched: the constructor only calls super, and bind does nothing.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.data.model.Item;

public class DiscoverGroupBigCreatorVH extends ViewHolder {

    public DiscoverGroupBigCreatorVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
    }

}
