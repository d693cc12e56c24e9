/*
 * Shows a Header's title in the library filter list; the generic bind casts the item to Header, so
 * any other item type throws ClassCastException.
 */
package com.lantania.ui.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;

public class LibraryFilterHeaderVH extends ViewHolder {

    @BindView(R.id.title) TextView title;

    public LibraryFilterHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Header) item);
    }

    private void bind(Header header) {
        title.setText(header.getTitle());
    }
}
