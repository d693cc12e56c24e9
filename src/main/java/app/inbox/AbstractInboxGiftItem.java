/*
 * Shared base type for inbox entries that are not gifts themselves.
 */
package app.inbox;

import com.lantania.model.inbox.InboxGiftItem;

public abstract class AbstractInboxGiftItem implements InboxGiftItem {
}
