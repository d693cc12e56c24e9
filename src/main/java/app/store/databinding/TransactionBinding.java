/*
 * Abstract binding base that keeps a transaction layout's two buttons and three description text
 * views for TransactionLayoutBinding; the 0 passed to ViewDataBinding means it observes no fields.
 */
package app.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TransactionBinding extends ViewDataBinding {

    public static final int INVALID_ID = 0;
    @NonNull
    public final AppCompatTextView description1Text;
    @NonNull
    public final AppCompatTextView description2Text;
    @NonNull
    public final MaterialButton transactionButton;
    @NonNull
    public final MaterialButton helpButton;
    @NonNull
    public final AppCompatTextView description3Text;

    /**
     * The parameter order differs from the field order: the transaction and help buttons come
     * first, then descriptions 1, 2 and 3. Views of the same type can be swapped without a compile
     * error, so callers must keep this order.
     */
    public TransactionBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton transactionButton, MaterialButton helpButton,
                       AppCompatTextView description1Text, AppCompatTextView description2Text, AppCompatTextView description3Text) {
        super( _bindingComponent, _root, 0 );
        this.transactionButton = transactionButton;
        this.helpButton = helpButton;
        this.description1Text = description1Text;
        this.description2Text = description2Text;
        this.description3Text = description3Text;
    }

}
