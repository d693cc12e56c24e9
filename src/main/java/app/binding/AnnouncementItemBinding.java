/*
 * Holds the title text and image views of an announcement list item, plus the Announcement and
 * MainViewModel that AnnouncementItemBindingImpl reads. Both variables are plain fields, so
 * setting them triggers no rebind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.main.MainViewModel;

import com.lantania.model.app.Announcement;

public abstract class AnnouncementItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VARIANT = 0;

    public Announcement announcement;

    public final AppCompatImageView image;

    public final AppCompatTextView titleText;

    public MainViewModel listener;

    /**
     * The action button is not a field here; the subclass takes it from the bindings array.
     */
    public AnnouncementItemBinding(DataBindingComponent bindingComponent, View view, AppCompatTextView titleText, AppCompatImageView image) {
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.image = image;
    }

}
