package com.lantania.ui.starterpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.RootBinding;

import com.lantania.R;

/** Binding of layout view_check_in_description (tag layout/view_check_in_description_0): the description and the bonus help text; no expressions. */
public final class ViewCheckInDescriptionBinding extends RootBinding {
    public final TextView textDescription;
    public final TextView textBonusHelp;

    public ViewCheckInDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        textDescription = root.findViewWithTag("textDescription");
        textBonusHelp = root.findViewWithTag("textBonusHelp");
    }

    public static ViewCheckInDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.view_check_in_description, root, attachToRoot);
    }
}
