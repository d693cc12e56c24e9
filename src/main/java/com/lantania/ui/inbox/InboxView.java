/*
 * Inbox screen operations: set up the inbox, show a badge count, open a daily snack or message at
 * a list position, and remove messages.
 */
package com.lantania.ui.inbox;

import android.content.Intent;

import com.lantania.common.TapasView;
import com.lantania.data.model.Message;

import java.util.List;

public interface InboxView extends TapasView
{
    void initInbox();
    void updateInboxBadge(int inboxBadgeCount);
    void readDailySnack(int position, Intent intent);
    void readMessage(int position, Intent intent);
    void removeMessages(List<Message> messageList);
}
