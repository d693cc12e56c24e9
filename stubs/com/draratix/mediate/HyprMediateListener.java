// Stand-in for the rewarded-video mediation SDK's listener (the SDK is not served; its pieces in
// src/main/java/com/draratix/mediate stay out): the callbacks the app's ad code implements.
package com.draratix.mediate;

public interface HyprMediateListener {
    void hyprMediateCanShowAd(boolean canShow);

    void hyprMediateRewardDelivered(HyprMediateReward reward);

    void hyprMediateErrorOccurred(HyprMediateError error);

    void hyprMediateStartedDisplaying();

    void hyprMediateFinishedDisplaying();
}
