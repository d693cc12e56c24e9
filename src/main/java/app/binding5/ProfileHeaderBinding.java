/*
 * Holds the image and two text views of a header layout for a concrete data-binding subclass,
 * which finds the views and passes them to the constructor.
 */
package app.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

public abstract class ProfileHeaderBinding extends DataBindingBase {
    public static final int INVALID_ID = 0;
    public final AppCompatImageView imageView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Here the root view comes first and the binding component last, and titleText precedes
     * subtitleText.
     */
    public ProfileHeaderBinding(View view, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatTextView subtitleText, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
