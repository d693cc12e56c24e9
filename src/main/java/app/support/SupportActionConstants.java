/*
 * Holds one shared StatusInfo built from the no-support message title resource.
 */
package app.support;

import com.lantania.ui.widget.StatusInfo;

public abstract class SupportActionConstants {
    public static final StatusInfo noSupportMessage = new StatusInfo(0, 0, StringResources.status_no_support_message_title, 0, 0, true, null, false);
}
