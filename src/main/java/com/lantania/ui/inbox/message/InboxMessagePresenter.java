/*
 * Presenter for the inbox message screen: it claims key gifts, removes the message and subscribes
 * to a series for the view. A claim copies the server's bookmark flag onto the gift's series and
 * marks it claimed. On completion, an unbookmarked series is stored in the app session under
 * AUTO_SUBSCRIBE_VIA_INBOX. The activity later reads that entry through
 * getAutoSubscriptionTargetSeries to decide whether to offer a subscription.
 */
package com.lantania.ui.inbox.message;

import android.os.Bundle;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.TapasCode;
import com.lantania.data.api.exception.TapasApiException;
import com.lantania.data.api.response.TapasError;
import com.lantania.data.enumeration.Events;
import com.lantania.data.model.Gift;
import com.lantania.data.model.Series;
import com.lantania.ui.inbox.inner.KeyClaimButton;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

public class InboxMessagePresenter
        extends BaseInboxChildPresenter<InboxMessageContract.View>
        implements InboxMessageContract.Presenter {

    public InboxMessagePresenter(InboxMessageContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        super(view, lifecycle, dataManager);
    }

    @Override
    public void claimCampaign(Gift gift, KeyClaimButton button) {
        // Success updates the series, completion records the auto-subscribe event, and an error is
        // unwrapped as a TapasApiException body for claimFailed.
        dataManager.getUserRemoteRepository().claimCampaign(getSelectedMessage().getId(), gift.getSeries().getId(), lifecycle)
                .subscribe(response -> {
                    // The bookmark flag is set before completion, so setAutoSubscribeEvent sees
                    // the server's value.
                    gift.getSeries().setBookmarked(response.isBookmarked());
                    claimFinished(gift, button); },
                        e -> claimFailed(((TapasApiException)e).getErrorBody(), button), () -> setAutoSubscribeEvent(gift));
    }

    private void claimFinished(Gift gift, KeyClaimButton button) {
        // Once marked claimed, the button enters STATE_CLAIMED, and a later tap opens the series
        // page.
        gift.getSeries().setClaimed(true);
        view.updateClaimButton(button, KeyClaimButton.STATE_CLAIMED);
        view.showGiftEarnedDialog(gift);
    }

    /**
     * A 409 counts as already claimed: the button goes to STATE_CLAIMED with no dialog. Other
     * errors show the message and reset the button to STATE_NORMAL so the user can retry.
     */
    private void claimFailed(TapasError errorBody, KeyClaimButton button) {
        // 409: the gift has already been claimed
        if (errorBody.getCode() == TapasCode.ERROR_CONFLICT) {
            view.updateClaimButton(button, KeyClaimButton.STATE_CLAIMED);
        } else {
            view.showToast("Claim failed : " + errorBody.getMessage());
            view.updateClaimButton(button, KeyClaimButton.STATE_NORMAL);
        }
    }

    @Override
    public void removeMessage() {
        view.showLoading();
        // The id is captured before the request so the callback reports the same message that was
        // removed.
        final long msgId = getSelectedMessage().getId();
        dataManager.getUserRemoteRepository().removeMessage(msgId, lifecycle)
                .subscribe(r -> view.removeMessageFinished(msgId), new ErrorHandler(view), () -> view.hideLoading());
    }

    private void setAutoSubscribeEvent(Gift gift) {
        // A series that is already bookmarked needs no prompt, so no session entry is added.
        if(!gift.getSeries().isBookmarked()) {
            dataManager.getAppSession().addAttribute(Events.AUTO_SUBSCRIBE_VIA_INBOX.name(), gift.getSeries());
        }
    }

    @Override
    public Series getAutoSubscriptionTargetSeries() {
        Series s = (Series) dataManager.getAppSession().getFlashAttribute(Events.AUTO_SUBSCRIBE_VIA_INBOX.name());
        // For a user who is not activated, null is returned even if the session held a series.
        return dataManager.getPreference().isUserActivated() ? s : null;
    }

    @Override
    public void subscribeSeries(long seriesId) {
        dataManager.getSeriesRemoteRepository().subscribeSeries(seriesId, lifecycle)
                .subscribe(r -> subscribeChanged(), new ErrorHandler(view));
    }

    private void subscribeChanged() {
        view.showToast(R.string.toast_subscribe);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

}
