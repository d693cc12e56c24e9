/*
 * Binds the pager view of a ContentFragment by id after the base binding; unbind clears it before
 * the base does and throws if called a second time.
 */
package com.lantania.ui.content;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class ContentFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ContentFragment target;

    @UiThread
    public ContentFragment_ViewBinding(ContentFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws, naming the field, if the pager id is absent or of another type.
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pager = null;

        super.unbind();
    }
}
