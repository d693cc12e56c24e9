/*
 * Inbox action carrying the id of a message to remove; two instances are equal exactly when their
 * ids match.
 */
package inbox;

public final class RemoveInboxMessage extends InboxAction {

    public final long messageId;

    public RemoveInboxMessage(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveInboxMessage)) return false;

        RemoveInboxMessage that = (RemoveInboxMessage) other;
        return messageId == that.messageId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so messageId 5 hashes to 5, and
        // equal ids always give equal hashes.
        return Long.hashCode(messageId);
    }

    @Override
    public String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("RemoveInboxMessage(messageId="),
                messageId, ')');
    }
}
