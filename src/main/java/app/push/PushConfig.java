/*
 * Holds a sender identifier string and a set of three activity classes, AuthActivity,
 * SplashActivity and SupportActivity, built once per instance.
 */
package app.push;

import com.lantania.ui.auth.AuthActivity;
import com.lantania.ui.splash.SplashActivity;
import com.lantania.ui.support.SupportActivity;

import kotlin.collections.ArraysKt;

import java.util.Set;

public final class PushConfig {
    public final String senderId = "YOUR_SENDER_ID";
    public final Set excludedActivities = ArraysKt
            .toSet(new Class[]{AuthActivity.class, SplashActivity.class,
                    SupportActivity.class});
}
