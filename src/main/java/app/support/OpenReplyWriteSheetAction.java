/*
 * Wraps one message id as the navigation request for the reply sheet. It exposes the fixed
 * reply-sheet action id and a Bundle that holds the id under the key messageId.
 */
package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import app.navigation3.ViewIds;

/**
 * Navigation action to the reply sheet for one message id. Equality and hash use only messageId.
 * toString prints the name OpenReplyWriteSheet, without Action.
 */
public final class OpenReplyWriteSheetAction implements NavDirections {
    public final long messageId;
    public final int actionId;


    public OpenReplyWriteSheetAction(long messageId) {
        this.messageId = messageId;
        actionId = ViewIds.open_reply_write_sheet;
    }


    @Override
    public final int getActionId() {
        return actionId;
    }


    @Override
    public final Bundle getArguments() {
        // A new Bundle is made on every call, so callers cannot alter this action through the
        // returned object.
        Bundle bundle = new Bundle();
        bundle.putLong("messageId", messageId);
        return bundle;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also yields false for null, so equals returns false rather than
        // throwing when given null.
        return obj instanceof OpenReplyWriteSheetAction && messageId == ((OpenReplyWriteSheetAction) obj).messageId;
    }


    @Override
    public final int hashCode() {
        return Long.hashCode(messageId);
    }


    @Override
    public final String toString() {
        return com.google.android.gms.internal.measurement.ToStringHelper.finishWithLong(new StringBuilder("OpenReplyWriteSheet(messageId="), messageId,
                ')');
    }
}
