/*
 * Base binding for a book cover card layout. It keeps the card view it receives and passes the
 * component, root and 0 to DataBindingBase, while BookCoverCardBindingImpl supplies the flag
 * handling.
 */
package app.collection.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingBase;

import com.lantania.ui.viewholder.CommonContentBookCoverCardView;

public abstract class BookCoverCardBinding extends DataBindingBase {

    public static final int NONE;

    public final CommonContentBookCoverCardView contentContainerLayout;

    static {
        NONE = 0;
    }

    public BookCoverCardBinding(
            DataBindingComponent dataBindingComponent,
            View root,
            CommonContentBookCoverCardView bookCoverCard) {
        super(dataBindingComponent, root, 0);
        this.contentContainerLayout = bookCoverCard;
    }
}
