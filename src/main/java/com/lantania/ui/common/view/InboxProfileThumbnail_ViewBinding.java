/*
 * Finds the image and state views by id in the thumbnail's layout and assigns them to its fields.
 * unbind clears both fields and throws if it is called a second time.
 */
package com.lantania.ui.common.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lantania.R;

public class InboxProfileThumbnail_ViewBinding implements Unbinder {

    private InboxProfileThumbnail target;

    @UiThread
    public InboxProfileThumbnail_ViewBinding(InboxProfileThumbnail target) {
        // The thumbnail serves as its own search root, so the lookups look only in its inflated
        // children.
        this(target, target);
    }

    @UiThread
    public InboxProfileThumbnail_ViewBinding(InboxProfileThumbnail target, View source) {
        this.target = target;

        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InboxProfileThumbnail target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.state = null;
    }
}
