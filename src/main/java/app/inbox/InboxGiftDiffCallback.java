package app.inbox;

import com.lantania.model.inbox.InboxGift;
import com.lantania.model.inbox.InboxGiftItem;
import com.lantania.model.marketing.WelnoVel;
import com.lantania.model.marketing.WelnoVelStatus;

import app.resources6.DataChange;

/**
 * Used as one shared instance. The differ compares inbox items kind by kind: gifts and WelnoVel
 * entries match by id, any two AbstractInboxGiftItem or any two WelnoVelStatus items count as the
 * same entry, and mixed kinds never match.
 */
public final class InboxGiftDiffCallback extends androidx.recyclerview.widget.DiffItemCallback {
    public static final InboxGiftDiffCallback INSTANCE = new InboxGiftDiffCallback();

    // Whether both items show the same contents.
    @Override
    public final boolean sameContents(Object oldItem, Object newItem) {
        InboxGiftItem old = (InboxGiftItem) oldItem;
        InboxGiftItem next = (InboxGiftItem) newItem;
        if ((old instanceof InboxGift) && (next instanceof InboxGift)) {
            // Gifts compare by equals, so every field that equals covers counts as content.
            return old.equals(next);
        }
        if ((old instanceof AbstractInboxGiftItem) && (next instanceof AbstractInboxGiftItem)) {
            // Two AbstractInboxGiftItem objects count as unchanged when their hash codes are
            // equal, so only what hashCode covers is compared.
            return old.hashCode() == next.hashCode();
        }
        if ((old instanceof WelnoVelStatus) && (next instanceof WelnoVelStatus)) {
            // A status item counts as changed only when its status code differs.
            return ((WelnoVelStatus) old).getStatusCode() == ((WelnoVelStatus) next).getStatusCode();
        }
        if ((old instanceof WelnoVel) && (next instanceof WelnoVel)) {
            return old.equals(next);
        }
        // A pair of differing kinds, or of kinds not listed above, is reported as unchanged.
        return true;
    }

    // Whether both items stand for the same entry.
    @Override
    public final boolean sameItem(Object oldItem, Object newItem) {
        InboxGiftItem old = (InboxGiftItem) oldItem;
        InboxGiftItem next = (InboxGiftItem) newItem;
        if ((old instanceof InboxGift) && (next instanceof InboxGift)) {
            return ((InboxGift) old).getId() == ((InboxGift) next).getId();
        }
        if ((old instanceof AbstractInboxGiftItem) && (next instanceof AbstractInboxGiftItem)) {
            // Any two such items are treated as the same entry, so a list holding one of them
            // updates it in place.
            return true;
        }
        if ((old instanceof WelnoVelStatus) && (next instanceof WelnoVelStatus)) {
            return true;
        }
        // For a mixed pair or an unknown kind this is false. For example, an InboxGift next to a
        // WelnoVel never matches, even with equal ids.
        return (old instanceof WelnoVel) && (next instanceof WelnoVel) && ((WelnoVel) old).getId() == ((WelnoVel) next).getId();
    }

    // Change payload, only for gifts.
    @Override
    public final Object changePayload(Object oldItem, Object newItem) {
        InboxGiftItem old = (InboxGiftItem) oldItem;
        InboxGiftItem next = (InboxGiftItem) newItem;
        if ((old instanceof InboxGift) && (next instanceof InboxGift)) {
            // Only gift pairs carry a DataChange with both the old and the new item. Every other
            // kind gets null.
            return new DataChange(old, next);
        }
        return null;
    }
}
