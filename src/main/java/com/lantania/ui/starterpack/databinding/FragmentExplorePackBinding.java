package com.lantania.ui.starterpack.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootBinding;

import com.lantania.R;

import sn.StarterPackViewModel;

/** Binding of layout fragment_explore_pack (tag layout/fragment_explore_pack_0): the explore pack's list; no expressions. */
public final class FragmentExplorePackBinding extends RootBinding {
    public final RecyclerView recyclerView;
    private StarterPackViewModel viewModel;

    public FragmentExplorePackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public StarterPackViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(StarterPackViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
