/*
 * A row that shows one filter choice as an icon, a title and a radio button. It inflates its
 * layout into itself and binds the three views, and bind() fills them and marks the choice as
 * selected or not.
 */
package com.lantania.ui.discover.inner;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class FilterItemRow extends LinearLayout {

    @BindView(android.R.id.icon) ImageView icon;
    @BindView(android.R.id.title) TextView title;
    @BindView(R.id.button) RadioButton button;

    public FilterItemRow(Context context) {
        this(context, null);
    }

    public FilterItemRow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterItemRow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.item_library_filter_item, this);

        // Must run after inflate, because binding looks up the icon, title and button among the
        // inflated children.
        ButterKnife.bind(this);
    }

    public void bind(String tag, @DrawableRes int iconRes, @StringRes int titleRes, boolean selected) {
        setTag(tag);
        icon.setImageResource(iconRes);
        title.setText(titleRes);
        // Unselected rows dim the title and icon to 40% opacity, selected rows show them fully
        // opaque, and the radio button follows the same flag.
        title.setAlpha(selected ? 1f : 0.4f);
        icon.setAlpha(selected ? 1f : 0.4f);

        button.setChecked(selected);
    }
}
