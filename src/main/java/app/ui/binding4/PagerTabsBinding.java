/*
 * Base holder for a screen with a toolbar, a tab strip, a pager and a loading container; it keeps
 * the four views in final fields and tracks no observed data, leaving dirty flags and rebinding to
 * its subclass.
 */
package app.ui.binding4;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class PagerTabsBinding extends DataBindingBase {
    public static final int ZERO;
    public final ViewPager2 pager;
    public final CoordinatorLayout loadingLayout;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;

    static {
        ZERO = 0;
    }

    public PagerTabsBinding(DataBindingComponent bindingComponent, View root, ViewPager2 pager, CoordinatorLayout loadingLayout, TabLayout tabs, MaterialToolbar toolbar) {
        // The 0 matches onFieldChange() in the subclass, which handles no observed field slots.
        super(bindingComponent, root, 0);
        // The fields are final and assigned right after super(), so each binding keeps the same
        // four views for its whole life.
        this.pager = pager;
        this.loadingLayout = loadingLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

}
