package com.lantania.ui.starterpack.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RootBinding;

import com.lantania.R;

import sn.StarterPackViewModel;

/** Binding of layout fragment_premium_pack (tag layout/fragment_premium_pack_0): the premium packs' list, the notice and its button; no expressions. */
public final class FragmentPremiumPackBinding extends RootBinding {
    public final RecyclerView recyclerView;
    public final TextView noticeText;
    public final View btnLearnMore;
    private StarterPackViewModel viewModel;

    public FragmentPremiumPackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        recyclerView = root.findViewById(R.id.recyclerView);
        noticeText = root.findViewById(R.id.text_info);
        btnLearnMore = root.findViewById(R.id.btn_more);
    }

    public StarterPackViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(StarterPackViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
