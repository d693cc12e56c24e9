/*
 * Resolves six views in the inflated fragment layout onto IntroFragment's fields, and unbind
 * clears them before the base binding releases its own.
 */
package com.lantania.ui.intro;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lantania.R;
import com.lantania.ui.common.BaseFragment_ViewBinding;

public class IntroFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Kept only until unbind; null means the bindings were already cleared, so a second unbind
     * throws.
     */
    private IntroFragment target;

    @UiThread
    public IntroFragment_ViewBinding(IntroFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an error naming the field if the id is missing or the view has
        // another type, so the layout must contain all six ids.
        target.left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'left'", ImageView.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'top'", ImageView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'right'", ImageView.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.img_bottom, "field 'bottom'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        IntroFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.left = null;
        target.top = null;
        target.right = null;
        target.bottom = null;
        target.title = null;
        target.description = null;

        // Base fields are released after this class's own fields.
        super.unbind();
    }
}
