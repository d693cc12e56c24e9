/*
 * Spinner adapter over Genre objects that gives the first and last drop-down rows special
 * backgrounds and restores the layout's own background on the rows between. It also reports each
 * Genre's id as the item id.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lantania.R;
import com.lantania.data.model.Genre;

import java.util.List;

public class LantaniaCategorySpinnerAdapter extends ArrayAdapter<Genre> {

    /**
     * Constant state of a freshly inflated row's background, shared across calls and used to
     * rebuild the default background for middle rows.
     */
    private Drawable.ConstantState mDefaultDropDownBackground;

    public LantaniaCategorySpinnerAdapter(Context context, int resource, List<Genre> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        // Only a freshly inflated view still has the layout's own background; a recycled one may
        // carry a start or end drawable, so it is not sampled.
        if(convertView == null) {
            Drawable bg = v.getBackground();
            mDefaultDropDownBackground = bg != null ? bg.getConstantState() : null;
        }
        if(position == 0) {
            v.setBackgroundResource(R.drawable.bg_item_spinner_dropdown_start);
        }
        else if(position == getCount()-1) {
            v.setBackgroundResource(R.drawable.bg_item_spinner_dropdown_end);
        }
        else {
            // newDrawable gives each row its own instance, since a single Drawable should not be
            // shared by several views.
            v.setBackground(mDefaultDropDownBackground != null ? mDefaultDropDownBackground.newDrawable() : null);
        }
        return v;
    }

    @Override
    public long getItemId(int position) {
        // Returns the Genre's id instead of the position that ArrayAdapter returns by default.
        return getItem(position).getId();
    }
}
