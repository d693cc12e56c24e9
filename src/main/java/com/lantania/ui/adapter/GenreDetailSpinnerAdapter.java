/*
 * Spinner adapter over a fixed string array that gives the first and last drop-down rows their own
 * background drawables while middle rows have none.
 */
package com.lantania.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lantania.R;

public class GenreDetailSpinnerAdapter extends ArrayAdapter<String> {

    public GenreDetailSpinnerAdapter(Context context, int resource, String[] objects) {
        super(context, resource, objects);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        // Every branch sets the background, so a recycled row never keeps a start or end drawable.
        // With five items, row 0 gets start, row 4 end and rows 1–3 none; with one item, row 0
        // gets start only.
        if(position == 0) {
            v.setBackgroundResource(R.drawable.bg_item_spinner_dropdown_start);
        }
        else if(position == getCount()-1) {
            v.setBackgroundResource(R.drawable.bg_item_spinner_dropdown_end);
        }
        else {
            v.setBackgroundResource(0);
        }
        return v;
    }
}
