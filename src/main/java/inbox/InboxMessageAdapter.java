/*
 * A RecyclerView view holder for one inbox message row: the binding's root becomes the holder's
 * item view, and the binding itself stays in dataSource for later binding.
 */
package inbox;

import androidx.recyclerview.widget.RecyclerView;

import app.binding4.InboxMessageItemBinding;

public final class InboxMessageAdapter extends RecyclerView.ViewHolder {

    public final InboxMessageItemBinding dataSource;

    public InboxMessageAdapter(InboxMessageItemBinding inboxMessageItemBinding) {
        super(inboxMessageItemBinding.getRoot());
        this.dataSource = inboxMessageItemBinding;
    }
}
