/*
 * Shows one filter option as an icon, a title and a radio button, marked selected when its icon
 * matches the current icon for its type.
 */
package com.lantania.ui.viewholder;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Item;
import com.lantania.data.model.Menu;

public class LibraryFilterItemVH extends ViewHolder {

    @BindView(android.R.id.icon)    ImageView icon;
    @BindView(android.R.id.title)   TextView title;
    @BindView(R.id.button)          AppCompatRadioButton button;

    public LibraryFilterItemVH(View itemView) {
        super(itemView);
    }

    /**
     * Does nothing; state is shown only through the three-argument bind, which needs the current
     * icons.
     */
    @Override
    public void bind(Item item) {
    }

    public void bind(final int typeZeroIcon, final int typeOneIcon, Item item) {
        bind(typeZeroIcon, typeOneIcon, (Menu) item);
    }

    private void bind(final int typeZeroIcon, final int typeOneIcon, final Menu menu) {
        // Detached before setChecked, so restoring the state of a recycled row does not fire
        // onClick; it is attached again at the end.
        button.setOnCheckedChangeListener(null);
        // Type 0 options are compared against typeZeroIcon and type 1 against typeOneIcon, and
        // unselected ones fade to 0.4 alpha. Other types leave the alpha and check state
        // untouched.
        if (menu.getType() == 0) {
            boolean isSelected = menu.getIconRes() == typeZeroIcon;
            title.setAlpha(isSelected ? 1f : 0.4f);
            icon.setAlpha(isSelected ? 1f : 0.4f);
            button.setChecked(isSelected);
        } else if (menu.getType() == 1) {
            boolean isSelected = menu.getIconRes() == typeOneIcon;
            title.setAlpha(isSelected ? 1f : 0.4f);
            icon.setAlpha(isSelected ? 1f : 0.4f);
            button.setChecked(isSelected);
        }
        icon.setImageResource(menu.getIconRes());
        title.setText(menu.getTitle());
        button.setOnCheckedChangeListener((buttonView, isChecked) -> onClick(buttonView));
    }

}
