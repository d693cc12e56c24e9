/*
 * Binds the eight views that GenreDetailActivity marks with @BindView into its fields, and clears
 * them again on unbind. The superclass binds the base list screen's views first from the same root
 * view. The one-argument constructor uses the activity window's decor view as that root. After
 * unbind, the target reference is null, so a second unbind throws IllegalStateException instead of
 * clearing twice.
 */
package com.lantania.ui.category;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.category.inner.GenreHeader;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

/**
 * 'GenreDetailActivity_ViewBinding' for: 'GenreDetailActivity'
 * View ids: 'layout_toolbar', 'collapsing_toolbar', 'header', 'toolbar', 'background', 'toolbar_title', 'layout_ptr', 'layout_progress'
 */


public class GenreDetailActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private GenreDetailActivity target;

    @UiThread
    public GenreDetailActivity_ViewBinding(GenreDetailActivity target) {
        // Searches the whole window, so every bound id must exist somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GenreDetailActivity_ViewBinding(GenreDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup needs a view with that id and type under the source view; the quoted field
        // name goes into the error message if one is missing.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", GenreHeader.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_ptr, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        GenreDetailActivity target = this.target;
        // A second unbind fails here, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // This screen's fields are cleared before the superclass clears its own bindings.
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.header = null;
        target.toolbar = null;
        target.background = null;
        target.titleView = null;
        target.refreshLayout = null;
        target.progressLayout = null;

        super.unbind();
    }
}
