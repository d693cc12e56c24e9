/*
 * Backs a popup list with Menu entries, showing one text row per entry. The list starts empty and
 * getMenuList exposes it so subclasses can fill it. Each row shows the entry's title and reports
 * the entry's id as its item id.
 */
package com.lantania.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lantania.R;
import com.lantania.data.model.Menu;
import com.lantania.ui.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BasePopupAdapter extends BaseAdapter {

    private BaseActivity context;
    private List<Menu> menuList;

    public BasePopupAdapter(BaseActivity context) {
        this.context = context;
        this.menuList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return menuList.size();
    }

    @Override
    public Object getItem(int position) {
        return menuList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the Menu's own id, so a click listener can tell entries apart by the id
        // set when the list was filled.
        return menuList.get(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Menu item = menuList.get(position);

        // A fresh row is inflated only when there is no recycled view; a reused view just has its
        // title replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.popup_menu_item, null);
        }

        TextView txtTitle = ButterKnife.findById(convertView, android.R.id.title);
        txtTitle.setText(item.getTitle());

        return convertView;
    }

    public BaseActivity getContext() {
        return context;
    }

    public List<Menu> getMenuList() {
        // Returns the live list rather than a copy, so additions change what getCount and getView
        // see.
        return menuList;
    }
}
