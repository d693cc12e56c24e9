package librarybinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.series.databinding.LibraryMenuBinding;

import com.lantania.R;
import com.lantania.model.library.LibraryMenu;

import text.TextBinder;

/**
 * A library menu row (item_library_menu): the menu's title, its new-items dot and count, and in
 * REORDER status the check box (the menu shown or not) and the drag handle (badgeView). menu is
 * a plain field the adapter sets before executePendingBindings, so every pass binds it.
 */
public final class LibraryMenuItemBinding extends LibraryMenuBinding {

    public LibraryMenuItemBinding(View root) {
        this(root, mapBindings(null, root, 7, null, null));
    }

    private LibraryMenuItemBinding(View root, Object[] bindings) {
        // Slots: 0 root container, 1 check box, 2 title, 3 new dot, 4 drag handle, 5 divider,
        // 6 new count.
        super(null, root, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[4], (View) bindings[5], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6]);
        container.setTag(null);
        checkBox.setTag(null);
        titleView.setTag(null);
        iconView.setTag(null);
        badgeView.setTag(null);
        divider.setTag(null);
        subtitleView.setTag(null);
        // A tap on a row in NORMAL status opens its menu (reordering rows only drag and check).
        container.setOnClickListener(v -> {
            if (menu != null && menu.getMenuStatus() != LibraryMenu.Status.REORDER && menuListener != null) {
                menuListener.onMenuClick(menu);
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    /** The menu's title, by its id (LibraryMenu's default menu ids). */
    private static int titleOf(int menuId) {
        switch (menuId) {
            case LibraryMenu.MENU_RECENT: return R.string.library_menu_recent;
            case LibraryMenu.MENU_SUBSCRIBED: return R.string.subscribed;
            case LibraryMenu.MENU_FREE_EP: return R.string.library_menu_free_ep;
            case LibraryMenu.MENU_WFF: return R.string.library_menu_wff;
            case LibraryMenu.MENU_COMMENT: return R.string.comments;
            case LibraryMenu.MENU_LIKED: return R.string.liked_episodes;
            case LibraryMenu.MENU_DOWNLOADED: return R.string.library_menu_downloaded;
            case LibraryMenu.MENU_UPDATED: return R.string.updated;
            default: return 0;
        }
    }

    @Override
    public final void executeBindings() {
        final LibraryMenu menu = this.menu;
        final boolean reorder = menu != null && menu.getMenuStatus() == LibraryMenu.Status.REORDER;
        final int title = menu != null ? titleOf(menu.getMenuId()) : 0;
        TextBinder.setText(titleView, title != 0 ? titleView.getResources().getString(title) : null);
        checkBox.setVisibility(reorder ? View.VISIBLE : View.GONE);
        checkBox.setChecked(menu != null && menu.getActivated());
        badgeView.setVisibility(reorder ? View.VISIBLE : View.GONE);
        final boolean hasNew = !reorder && menu != null && menu.getHasNew();
        iconView.setVisibility(hasNew ? View.VISIBLE : View.GONE);
        subtitleView.setVisibility(hasNew && menu.getNewCount() > 0 ? View.VISIBLE : View.GONE);
        TextBinder.setText(subtitleView, hasNew && menu.getNewCount() > 0 ? String.valueOf(menu.getNewCount()) : null);
    }

    @Override
    public final boolean hasPendingBindings() {
        return true;
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
