/*
 * A RelativeLayout that inflates view_edit_photo into itself and exposes the circular photo view
 * and the edit button through getters. Every constructor ends in setupView, so the fields are
 * bound whether the view is created in code or from XML.
 */
package com.lantania.ui.setting.inner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lantania.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditPhotoView extends RelativeLayout {

    @BindView(R.id.photo) CircleImageView photo;
    @BindView(R.id.btn_edit_photo) ImageButton btnEditPhoto;

    public EditPhotoView(Context context) {
        // Chains to the three-argument constructor with no attributes and default style 0.
        this(context, null);
    }

    public EditPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditPhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupView();
    }

    /**
     * Only callable from API 21, where the four-argument RelativeLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public EditPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView();
    }

    private void setupView() {
        // Inflation must come before binding, because the bound ids are looked up among the
        // children this call adds to the layout.
        inflate(getContext(), R.layout.view_edit_photo, this);
        ButterKnife.bind(this);
    }

    public ImageButton getButton() {
        return btnEditPhoto;
    }

    public CircleImageView getPhotoView() {
        return photo;
    }

}
