/*
 * A FrameLayout that inflates the genre header layout into itself and binds its title and
 * description TextViews, with setters to fill them and getters to reach the views directly.
 */
package com.lantania.ui.category.inner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class GenreHeader extends FrameLayout {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.description)
    TextView description;

    public GenreHeader(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attrs, so both paths inflate and bind.
     */
    public GenreHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout();
    }

    private void setupLayout() {
        // Binding has to follow inflation, since the title and description views exist only after
        // this call.
        inflate(getContext(), R.layout.layout_genre_header, this);
        ButterKnife.bind(this);
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setDescription(String description) {
        this.description.setText(description);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getDescription() {
        return description;
    }
}
