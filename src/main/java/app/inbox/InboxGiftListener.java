/*
 * Callbacks for taps and long presses on an inbox gift.
 */
package app.inbox;

import com.lantania.model.inbox.InboxGift;

public interface InboxGiftListener {
    void onGiftClicked(InboxGift inboxGift);

    void onGiftLongClicked(InboxGift inboxGift);
}
