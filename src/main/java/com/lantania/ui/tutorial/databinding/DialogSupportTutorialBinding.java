package com.lantania.ui.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.rd.PageIndicatorView;

/**
 * View binding of the support tutorial dialog (dialog_support_tutorial): the pages, their
 * indicator and the button that closes the dialog.
 */
public final class DialogSupportTutorialBinding implements ViewBinding {

    private final View root;
    public final ViewPager2 pager;
    public final PageIndicatorView indicator;
    public final MaterialButton button;

    private DialogSupportTutorialBinding(View root) {
        this.root = root;
        pager = root.findViewById(com.lantania.R.id.pager);
        indicator = root.findViewById(com.lantania.R.id.indicator);
        button = root.findViewWithTag("button");
    }

    public static DialogSupportTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.lantania.R.layout.dialog_support_tutorial, parent, false);
        if (attachToParent) parent.addView(root);
        return new DialogSupportTutorialBinding(root);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
