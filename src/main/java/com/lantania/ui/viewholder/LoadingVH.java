/*
 * Holder for a loading row; its bind does nothing, so any Item is accepted.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.data.model.Item;

public class LoadingVH extends ViewHolder {

    public LoadingVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
    }

}
