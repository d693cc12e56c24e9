/*
 * Shows a search section header with a title and an optional text button; bind casts the Item to
 * Header.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;

public class SearchHeaderVH extends ViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.button) TextView button;

    public SearchHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Header) item);
    }

    private void bind(Header header) {
        title.setText(header.getTitle());

        button.setText(header.getButtonTitle());
        // When the button exists, its action is stored as the view's tag and reaches the click
        // listener with the view. Otherwise the button is hidden with GONE and takes no space.
        if (header.isButtonExist()) {
            button.setTag(header.getButtonAction());
            button.setOnClickListener(this);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

}
