/*
 * Holds an ad campaign row. bind casts the item to AdCampaign, which throws ClassCastException for
 * other types, and sets no views.
 */
package com.lantania.ui.viewholder;

import android.view.View;

import com.lantania.data.model.AdCampaign;
import com.lantania.data.model.Item;

public class CampaignItemVH extends ViewHolder {

    public CampaignItemVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((AdCampaign)item);
    }

    private void bind(AdCampaign item) {

    }

}
