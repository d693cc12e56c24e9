/*
 * Holds the views of a screen built from a coordinator root, a bottom bar, a list, a status layout
 * and a toolbar, so callers reach them by field instead of by id lookups. The constructor stores
 * each view once, and getRoot hands back the coordinator as the layout's top view.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.lantania.ui.widget.MySupportBottomBar;
import com.lantania.ui.widget.StatusLayout;

import androidx.viewbinding.ViewBinding;

public final class BottomBarScreenBinding implements ViewBinding {

    public final MySupportBottomBar bottomBar;

    public final RecyclerView recyclerView;

    public final CoordinatorLayout rootLayout;

    public final StatusLayout statusLayout;

    public final MaterialToolbar toolbar;

    /**
     * The root comes first here, but the fields are listed in a different order. Arguments are
     * stored without checks, so a null argument stays a null field.
     */
    public BottomBarScreenBinding(CoordinatorLayout rootLayout, MySupportBottomBar bottomBar, RecyclerView recyclerView, StatusLayout statusLayout, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.statusLayout = statusLayout;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
