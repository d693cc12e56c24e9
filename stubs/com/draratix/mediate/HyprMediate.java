// Stand-in for the rewarded-video mediation SDK's entry point (the SDK is not served; its own
// implementation in src/main/java/com/draratix/mediate stays out, see the build list). No ad
// network is reachable here, so it answers as the SDK does when disabled: no inventory, and a
// request to show an ad is refused with an AD_ERROR.
package com.draratix.mediate;

public class HyprMediate {
    private static final HyprMediate INSTANCE = new HyprMediate();

    private HyprMediateListener mediateListener;

    public static HyprMediate getInstance() {
        return INSTANCE;
    }

    public void setListener(HyprMediateListener listener) {
        this.mediateListener = listener;
    }

    public void checkInventory() {
        if (mediateListener != null) {
            mediateListener.hyprMediateCanShowAd(false);
        }
    }

    public void showAd() {
        if (mediateListener != null) {
            mediateListener.hyprMediateErrorOccurred(new HyprMediateError(HyprMediateError.ErrorType.AD_ERROR,
                    HyprMediateError.ErrorType.AD_ERROR.toString(), "The SDK is disabled"));
        }
    }
}
