package app.ui.chip;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_menu_chip (MenuChip): the divider between icon and text, the open arrow,
 * the icon and the text.
 */
public final class ViewMenuChipBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View divider;
    public final AppCompatImageView icoOpen;
    public final AppCompatImageView icon;
    public final AppCompatTextView text;

    public ViewMenuChipBinding(ConstraintLayout root, View divider, AppCompatImageView icoOpen, AppCompatImageView icon,
            AppCompatTextView text) {
        this.root = root;
        this.divider = divider;
        this.icoOpen = icoOpen;
        this.icon = icon;
        this.text = text;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
