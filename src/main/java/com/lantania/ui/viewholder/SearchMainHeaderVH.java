/*
 * Shows the main search header with a title taken from a string resource and an optional icon
 * button; bind casts the Item to Header.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;

public class SearchMainHeaderVH extends ViewHolder {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.button) ImageButton button;

    public SearchMainHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Header) item);
    }

    private void bind(Header header) {
        title.setText(getContext().getString(header.getTitleResId()));

        button.setImageResource(header.getButtonIconResId());
        // The icon is set in every case. When the button exists, its action rides to the click
        // listener as the view's tag; otherwise the button is hidden with GONE.
        if (header.isButtonExist()) {
            button.setTag(header.getButtonAction());
            button.setOnClickListener(this);
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

}
