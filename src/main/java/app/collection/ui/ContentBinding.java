/*
 * Base binding for a content card. It holds a BookCoverContentBinding for its inner content and
 * forwards the component, root and 0 to DataBindingBase.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import app.layout.BookCoverContentBinding;

public abstract class ContentBinding extends DataBindingBase {

    public static final int NONE;

    public final BookCoverContentBinding contentView;

    static {
        NONE = 0;
    }

    public ContentBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            BookCoverContentBinding contentView) {
        super(dataBindingComponent, root, 0);
        this.contentView = contentView;
    }
}
