/*
 * Compares inbox list items for a list diff: identity is decided by message ids, contents by
 * equals, and a changed pair is reported as a DataChange holding both versions.
 */
package inbox;

import com.lantania.model.inbox.InboxItem;
import com.lantania.model.inbox.InboxMessage;

import app.resources6.DataChange;

public final class InboxItemDiffCallback extends androidx.recyclerview.widget.DiffItemCallback {

    public static final InboxItemDiffCallback INSTANCE = new InboxItemDiffCallback();

    @Override
    public final boolean sameContents(Object oldItem, Object newItem) {
        return ((InboxItem) oldItem).equals((InboxItem) newItem);
    }

    @Override
    public final boolean sameItem(Object oldItem, Object newItem) {
        InboxItem oldInboxItem = (InboxItem) oldItem;
        InboxItem newInboxItem = (InboxItem) newItem;

        // Only two InboxMessage values can be the same item; any other pairing returns false
        // below.
        if (oldInboxItem instanceof InboxMessage && newInboxItem instanceof InboxMessage) {
            InboxMessage oldInboxMessage = (InboxMessage) oldInboxItem;
            // Both must be anonymous to compare by hero id; if only one is, the plain ids are
            // compared, so an anonymous message with id 7 and a normal one with id 7 count as the
            // same item.
            if (oldInboxMessage.isAnonymousMessage() &&
                    ((InboxMessage) newInboxItem).isAnonymousMessage()) {
                return oldInboxMessage.getHeroInboxMessageId() ==
                        ((InboxMessage) newInboxItem).getHeroInboxMessageId();
            } else {
                return oldInboxMessage.getId() == ((InboxMessage) newInboxItem).getId();
            }
        }
        return false;
    }

    @Override
    public final Object changePayload(Object oldItem, Object newItem) {
        InboxItem oldInboxItem = (InboxItem) oldItem;
        InboxItem newInboxItem = (InboxItem) newItem;

        return new DataChange(oldInboxItem, newInboxItem);
    }
}
