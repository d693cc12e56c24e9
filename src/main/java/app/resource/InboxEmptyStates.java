/*
 * Provides shared, immutable StatusInfo presets for the empty and guest states of the inbox tabs.
 * Each preset pairs an icon with a title and a description string, and these constants are created
 * once when the class loads.
 */
package app.resource;

import com.lantania.ui.widget.StatusInfo;

public abstract class InboxEmptyStates {
    public static final StatusInfo activityEmpty = new StatusInfo(DrawableRes.ico_activity_large, 0, StringResources.status_inbox_activity_empty_title, StringResources.status_inbox_activity_empty_desc, 0, true, null, false);
    /**
     * This is the only preset that passes a non-zero value, sign_up_or_log_in, in the fifth
     * argument; all other presets pass 0 there.
     */
    public static final StatusInfo activityGuest = new StatusInfo(DrawableRes.ico_activity_large, 0, StringResources.status_inbox_activity_guest_title, StringResources.status_inbox_activity_guest_desc, StringResources.sign_up_or_log_in, true, null, false);
    public static final StatusInfo giftEmpty = new StatusInfo(DrawableRes.ico_gifts_large, 0, StringResources.status_inbox_gift_empty_title, StringResources.status_inbox_gift_empty_desc, 0, true, null, false);
    /**
     * Apart from its icon and strings, this preset is built with the same arguments as
     * activityEmpty and giftEmpty.
     */
    public static final StatusInfo inboxEmpty = new StatusInfo(DrawableRes.ico_inbox_large, 0, StringResources.status_inbox_message_empty_title, StringResources.status_inbox_message_empty_desc, 0, true, null, false);
}
