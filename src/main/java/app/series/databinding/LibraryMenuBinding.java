/*
 * Holds the views of one library menu row for a data binding: the constructor receives seven views
 * and keeps them in final fields. menu and menuListener are open public variables that start as
 * null and are left for callers to assign and for binding code to read. inflate() is the way to
 * build the row from its layout.
 */
package app.series.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.model.library.LibraryMenu;

import library2.LibraryMenuListener;

public abstract class LibraryMenuBinding extends DataBindingBase {
    public static final int DEFAULT_VALUE;

    public final AppCompatCheckBox checkBox;

    public final ConstraintLayout container;

    public final View divider;

    public final AppCompatImageView iconView;

    public final AppCompatImageView badgeView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public LibraryMenu menu;

    public LibraryMenuListener menuListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public LibraryMenuBinding(DataBindingComponent _bindingComponent, View _root, AppCompatCheckBox checkBox, AppCompatTextView titleView, AppCompatImageView iconView, AppCompatImageView badgeView, View divider, ConstraintLayout container, AppCompatTextView subtitleView) {
        // Zero tells the base that this binding observes no local fields, whereas the row bindings
        // in this package pass 1 for their LiveData.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.divider = divider;
        this.container = container;
        this.subtitleView = subtitleView;
    }

    /** One menu row (item_library_menu), bound by the library's DataBinderMapperImpl. */
    public static LibraryMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the caller adds the row itself, as RecyclerView adapters
        // expect, while parent still supplies the layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lantania.R.layout.item_library_menu, parent, attachToParent);
    }
}
