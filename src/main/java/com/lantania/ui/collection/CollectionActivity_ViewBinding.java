/*
 * A view binder that finds CollectionActivity's app bar, collapsing toolbar, header, toolbar and
 * title views under a root view and stores them in the activity's fields, and unbind later clears
 * them. The base list-activity binding handles the inherited views before these lookups and after
 * they are cleared.
 */
package com.lantania.ui.collection;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.collection.inner.CollectionHeader;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

public class CollectionActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private CollectionActivity target;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // With no root view given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target, View source) {
        // The superclass binds the base list-activity views before this class binds its own.
        super(target, source);
        this.target = target;

        // Each lookup fails, naming the field in its message, if the id is missing or the view has
        // a different type.
        target.appBarLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_toolbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source,
                R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.header = Utils.findRequiredViewAsType(source,
                R.id.header, "field 'header'", CollectionHeader.class);
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.titleView = Utils.findRequiredViewAsType(source,
                R.id.toolbar_title, "field 'titleView'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectionActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so a repeat call is caught by the check above.
        this.target = null;

        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.header = null;
        target.toolbar = null;
        target.titleView = null;
        // This class's fields are cleared before the base binding clears its own.
        super.unbind();
    }
}
