package com.lantania.ui.checkin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantania.R;

/** Binding of view_check_in_fab for FloatingCheckInButton: the button that opens the check-in. */
public final class FloatingCheckInButtonBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView button;

    private FloatingCheckInButtonBinding(FrameLayout rootView, ImageView button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FloatingCheckInButtonBinding bind(View rootView) {
        int id = R.id.button;
        View button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FloatingCheckInButtonBinding((FrameLayout) rootView, (ImageView) button);
    }
}
