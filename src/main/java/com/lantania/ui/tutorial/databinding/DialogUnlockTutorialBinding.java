package com.lantania.ui.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.lantania.R;
import com.rd.PageIndicatorView;

import app.ui3.UnlockTutorialViewModel;

/**
 * Binding of the unlock tutorial dialog (dialog_unlock_tutorial): the pages, their indicator, the
 * next button and the close button; viewModel is the dialog's view model.
 */
public final class DialogUnlockTutorialBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;
    public final PageIndicatorView indicator;
    public final MaterialButton nextButton;
    public final MaterialButton btnDismiss;
    public UnlockTutorialViewModel viewModel;

    public DialogUnlockTutorialBinding(ConstraintLayout root, ViewPager2 pager, PageIndicatorView indicator,
                                       MaterialButton nextButton, MaterialButton btnDismiss) {
        this.root = root;
        this.pager = pager;
        this.indicator = indicator;
        this.nextButton = nextButton;
        this.btnDismiss = btnDismiss;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public UnlockTutorialViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(UnlockTutorialViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static DialogUnlockTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_unlock_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogUnlockTutorialBinding((ConstraintLayout) view, view.findViewById(R.id.pager), view.findViewById(R.id.indicator),
                view.findViewById(R.id.next_button), view.findViewById(R.id.btn_dismiss));
    }
}
