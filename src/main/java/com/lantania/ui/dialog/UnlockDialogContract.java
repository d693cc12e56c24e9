/*
 * Defines the contract between the unlock dialog and its presenter. The presenter loads key tiers,
 * key data and timers and runs unlocks and purchases, and the view receives the results through
 * the View callbacks.
 */
package com.lantania.ui.dialog;

import com.lantania.data.api.response.KeyResponse;
import com.lantania.data.model.KeyTier;
import com.lantania.data.model.Timer;
import com.lantania.ui.common.contract.presenter.TapasPresenter;
import com.lantania.common.TapasView;

import rx.functions.Action0;

public interface UnlockDialogContract {
    interface View extends TapasView {
        /**
         * Compared with a timer interval in the view's setupKeyTimer; STATE_RUNNING is also
         * compared with a key status in unlockFinished.
         */
        int STATE_NORMAL = -1;
        int STATE_RUNNING = 1;
        int STATE_DONE = 0;

        void setupKeyTier(KeyTier keyTier);

        void setupKeyData(KeyResponse keyModel);

        void setupKeyTimer(Timer timer);

        void unlockFinished(int status, int keyRemaining);
    }

    interface Presenter extends TapasPresenter {
        void loadKeyTier(long seriesId, long episodeId);

        /**
         * postProcess lets the caller re-enable its controls once the request ends.
         */
        void unlockByFreeEp(long seriesId, long episodeId, Action0 postProcess);

        void loadSeriesKeyData(long seriesId, long episodeId);

        void startKeyTimer(long seriesId);

        void purchaseKeyTier(long seriesId, int keyCnt, int price, Action0 postProcess);

        void setAutoSubscribeEvent(long seriesId);

        void setFingerprint(String fingerprint);

        int loadCurrentBalance();
    }
}
