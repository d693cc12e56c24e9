package com.lantania.ui.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/** The feed's welcome sheet (sheet_feed_welcome): its one button closes it. */
public final class SheetFeedWelcomeBinding implements ViewBinding {
    private final View root;
    public final View dismissButton;

    private SheetFeedWelcomeBinding(View root) {
        this.root = root;
        this.dismissButton = root.findViewById(R.id.btn_dismiss);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SheetFeedWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.sheet_feed_welcome, root, false);
        if (attachToRoot) root.addView(view);
        return new SheetFeedWelcomeBinding(view);
    }
}
