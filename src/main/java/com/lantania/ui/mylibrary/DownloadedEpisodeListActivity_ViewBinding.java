/*
 * Binds the activity's toolbar view and divider drawable on top of the base list bindings, and
 * clears the toolbar again on unbind.
 */
package com.lantania.ui.mylibrary;

import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseListActivity_ViewBinding;

public class DownloadedEpisodeListActivity_ViewBinding extends BaseListActivity_ViewBinding {
    private DownloadedEpisodeListActivity target;

    @UiThread
    public DownloadedEpisodeListActivity_ViewBinding(DownloadedEpisodeListActivity target) {
        // Uses the window's decor view as the root in which views are looked up.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DownloadedEpisodeListActivity_ViewBinding(DownloadedEpisodeListActivity target, View source) {
        super(target, source);

        this.target = target;

        // Binding fails if the layout has no view with the toolbar id.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.divider = ContextCompat.getDrawable(source.getContext(), R.drawable.divider_base);
    }

    @Override
    public void unbind() {
        DownloadedEpisodeListActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        super.unbind();
    }
}
