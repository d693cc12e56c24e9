package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of view_menu_row (com.lantania.ui.widget.MenuRow): the badge icon, the row's icon
 * and its title. MenuRow looks the views up itself and builds this from them.
 */
public final class ViewMenuRowBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final AppCompatImageView badgeIcon;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView titleText;

    public ViewMenuRowBinding(ConstraintLayout root, AppCompatImageView badgeIcon, AppCompatImageView iconImage,
                              AppCompatTextView titleText) {
        this.root = root;
        this.badgeIcon = badgeIcon;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
