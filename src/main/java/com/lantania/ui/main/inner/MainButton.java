/*
 * Compound view that inflates a fixed layout with an image and a title, then fills both from the
 * MainButton styleable attributes given in XML.
 */
package com.lantania.ui.main.inner;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

public class MainButton extends ConstraintLayout {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;

    public MainButton(Context context) {
        this(context, null);
    }

    public MainButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupView(context, attrs, defStyleAttr);
    }

    private void setupView(Context context, AttributeSet attrs, int defStyleAttr) {
        inflate(context, R.layout.view_main_button, this);
        ButterKnife.bind(this);

        // The indices are positions in the MainButton styleable array: index 1 supplies the image
        // and index 0 the title, each defaulting to 0 when absent. The TypedArray is recycled in
        // finally even if a read throws.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MainButton);
        int res = 0;
        int titleRes = 0;
        try {
            res = a.getResourceId(1, 0);
            titleRes = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }

        image.setImageResource(res);
        // A zero title id leaves the layout's own title text in place, whereas the image is set
        // even when its id is 0.
        if (titleRes != 0) {
            title.setText(titleRes);
        }
    }
}
