/*
 * Base binding for a title layout. It keeps one text view and forwards the component, root and 0
 * to DataBindingBase, while TitleBindingImpl adds the flag handling.
 */
package app.collection.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

public abstract class TitleBinding extends DataBindingBase {

    public static final int NONE;

    public final AppCompatTextView titleView;

    static {
        NONE = 0;
    }

    public TitleBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            AppCompatTextView titleView) {
        super(dataBindingComponent, root, 0);
        this.titleView = titleView;
    }
}
