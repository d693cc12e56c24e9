/*
 * Base binding for a progress layout. It exposes no views and forwards the component, root and the
 * caller's local field count unchanged to DataBindingBase.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingBase;

public abstract class ProgressBinding extends DataBindingBase {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public ProgressBinding(
            Object dataBindingComponent,
            View root,
            int localFieldCount) {
        super(dataBindingComponent, root, localFieldCount);
    }
}
