/*
 * Activity-scoped component serving two activities: the overloaded inject methods, picked by
 * argument type, fill members of InboxMessageActivity or InboxDailySnackActivity.
 */
package com.lantania.injection.activity;

import com.lantania.injection.ActivityComponent;
import com.lantania.injection.scope.ActivityScope;
import com.lantania.ui.inbox.message.InboxDailySnackActivity;
import com.lantania.ui.inbox.message.InboxMessageActivity;

@ActivityScope
public interface InboxChildComponent extends ActivityComponent {
    void inject(InboxMessageActivity activity);

    void inject(InboxDailySnackActivity activity);
}
