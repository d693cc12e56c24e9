/*
 * Abstract binding base that stores a layout's title text view for subclasses such as
 * TitleDescriptionBinding; the 0 passed to ViewDataBinding means no fields are observed.
 */
package app.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    public TitleTextBinding(DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleText) {
        super( _bindingComponent, _root, 0 );
        this.titleText = titleText;
    }

}
