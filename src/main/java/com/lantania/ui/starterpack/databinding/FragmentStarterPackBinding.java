package com.lantania.ui.starterpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.binding.RootBinding;

import com.lantania.R;
import com.lantania.ui.widget.CheckInBoardView;
import com.lantania.ui.widget.CheckInDescriptionView;

/**
 * Binding of layout fragment_starter_pack (tag layout/fragment_starter_pack_0): the toolbar, the
 * check-in description and board (the pack pages are fragments of the layout); no expressions.
 */
public final class FragmentStarterPackBinding extends RootBinding {
    public final Toolbar toolbar;
    public final CheckInDescriptionView description;
    public final CheckInBoardView board;

    public FragmentStarterPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        toolbar = root.findViewById(R.id.toolbar);
        description = root.findViewById(R.id.description);
        board = root.findViewWithTag("board");
    }

    public static FragmentStarterPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_starter_pack, root, attachToRoot);
    }
}
