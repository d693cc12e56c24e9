package com.lantania.ui.widget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.lantania.R;

/**
 * View binding of view_check_in_notice: the bulleted notice text and the learn-more link.
 */
public final class CheckInNoticeBinding implements ViewBinding {

    public final View root;
    public final TextView textNotice;
    public final TextView learnMore;

    public CheckInNoticeBinding(View root, TextView textNotice, TextView learnMore) {
        this.root = root;
        this.textNotice = textNotice;
        this.learnMore = learnMore;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static CheckInNoticeBinding bind(View view) {
        return new CheckInNoticeBinding(view, view.findViewById(R.id.textNotice), view.findViewById(R.id.learnMore));
    }
}
