/*
 * Abstract binding holding title, subtitle and description text views and a thumbnail image, which
 * ContentItemBinding extends. It writes no data itself and reserves no observed field slots,
 * passing zero to the base constructor.
 */
package app.store.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatImageView thumbnail;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView descriptionText;

    public ItemTextBinding(
        DataBindingComponent bindingComponent,
        View root,
        AppCompatTextView titleText,
        AppCompatImageView thumbnail,
        AppCompatTextView subtitleText,
        AppCompatTextView descriptionText
    ) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.thumbnail = thumbnail;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
    }
}
