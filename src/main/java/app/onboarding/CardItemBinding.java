/*
 * Base for a card layout binding that stores the image, title and body views in final fields; it
 * declares no variables.
 */
package app.onboarding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

/**
 * Base binding for a card with an image, a title and a body.
 */
public abstract class CardItemBinding extends DataBindingBase {

    public final AppCompatTextView bodyView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleView;

    public CardItemBinding(final View root,
                           final AppCompatImageView imageView,
                           final AppCompatTextView bodyView,
                           final AppCompatTextView titleView,
                           final DataBindingComponent dataBindingComponent) {
        // The component comes last in this constructor but first in the super call. The 0 means no
        // observable slots.
        super(dataBindingComponent, root, 0);
        this.bodyView = bodyView;
        this.imageView = imageView;
        this.titleView = titleView;
    }
}
