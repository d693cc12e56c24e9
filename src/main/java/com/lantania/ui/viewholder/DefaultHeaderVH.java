/*
 * Binds a section header: a title, colored white for dark headers or pewter otherwise, and a
 * see-all button shown only when the header has one.
 */
package com.lantania.ui.viewholder;

import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lantania.R;
import com.lantania.data.model.Header;
import com.lantania.data.model.Item;

public class DefaultHeaderVH extends ViewHolder {

    @BindView(R.id.title)       TextView title;
    @BindView(R.id.btn_see_all) TextView btnSeeAll;

    public DefaultHeaderVH(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Item item) {
        bind((Header) item);
    }

    private void bind(Header header) {
        title.setTextColor(ContextCompat.getColor(getContext(),
                header.isDark() ? android.R.color.white : R.color.tapas_pewter));
        title.setText(header.getTitle());

        btnSeeAll.setVisibility(header.isButtonExist() ? View.VISIBLE : View.GONE);
        // The holder itself becomes the button's click listener, and the header title is stored as
        // the button's tag, where whatever handles the click can read it.
        if (header.isButtonExist()) {
            btnSeeAll.setOnClickListener(this);
            btnSeeAll.setTag(header.getTitle());
            // A nonzero getTitleResId is used as a color resource for the button. When it is zero,
            // the theme's textColorSecondary is resolved instead, following references so that
            // value.data holds the final color.
            if (header.getTitleResId() != 0)
                btnSeeAll.setTextColor(ContextCompat.getColor(getContext(), header.getTitleResId()));
            else {
                TypedValue value = new TypedValue();
                getContext().getTheme().resolveAttribute(android.R.attr.textColorSecondary, value, true);
                btnSeeAll.setTextColor(value.data);
            }
        }
    }

}
