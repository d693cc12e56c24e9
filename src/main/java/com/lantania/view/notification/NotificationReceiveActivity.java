/*
 * Routes a tapped push notification read from the "pushNotification" extra. A DAILY_FEED
 * notification is tracked and reopens the app in a new, cleared task, on Home or Intro, chosen by
 * SDK level and isForeground. The activity finishes itself on every path, so it never stays on
 * screen.
 */
package com.lantania.view.notification;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import com.lantania.custom.model.PushNotification;
import com.lantania.custom.view.BaseActivity;
import com.lantania.view.home.HomeActivity_;
import com.lantania.view.intro.IntroActivity_;

import java.util.List;

public class NotificationReceiveActivity extends BaseActivity {

    /**
     * This is a raw API level, compared directly against Build.VERSION.SDK_INT.
     */
    private static final int LOLLIPOP_VERSION_CODE = 21;

    void afterViews() {
        PushNotification notification = getIntent().getParcelableExtra("pushNotification");
        if (notification == null) {
            finish();
            return;
        }
        // Only DAILY_FEED notifications are routed; any other type just closes this activity.
        if ("DAILY_FEED".equals(notification.getType())) {
            mixpanelHelper.trackComicSnackNotification();
            // On API 21 and up Intro always opens, because the SDK check short-circuits and
            // isForeground is never called. For example, API 19 with the app's task on top holding
            // 3 activities opens Home.
            if (Build.VERSION.SDK_INT < LOLLIPOP_VERSION_CODE && isForeground()) {
                HomeActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            } else {
                IntroActivity_.intent(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            }
        }
        // This runs for every non-null notification, whether or not it was DAILY_FEED.
        finish();
    }

    /**
     * Asks ActivityManager for at most one running task. It returns true only if that task's top
     * activity has the package exactly "com.lantania" and the task holds more than one activity; a
     * null list gives false.
     */
    public boolean isForeground() {
        boolean isForeground = false;
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskInfo = mActivityManager.getRunningTasks(1);
        if (taskInfo != null) {
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            isForeground = componentInfo.getPackageName().equals("com.lantania") && (taskInfo.get(0).numActivities > 1);
        }
        return isForeground;
    }
}
