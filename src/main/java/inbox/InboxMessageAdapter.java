package inbox;

import androidx.recyclerview.widget.w2_2;

import app.binding4.InboxMessageItemBinding;

/**
 * Keeps the whole binding as dataSource and passes only its e field to the superclass.
 */
public final class InboxMessageAdapter extends w2_2 {

    public final InboxMessageItemBinding dataSource;

    public InboxMessageAdapter(InboxMessageItemBinding inboxMessageItemBinding) {
        super(inboxMessageItemBinding.e);
        this.dataSource = inboxMessageItemBinding;
    }
}
