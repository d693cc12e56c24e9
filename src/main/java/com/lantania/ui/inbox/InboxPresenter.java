/*
 * Drives the inbox screen: it chooses between a guest view and the signed-in inbox, fetches the
 * unread count and reloads the message list only when that count or the user has changed, and
 * sends read and delete requests to the remote repositories. badgeNum holds the last unread count
 * seen, with -1 meaning none yet, and each write to it is also pushed to the view's badge through
 * setBadgeNum. Every remote call is given the lifecycle transformer passed in at construction.
 */
package com.lantania.ui.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.lantania.R;
import com.lantania.data.DataManager;
import com.lantania.data.api.response.TapasResponse;
import com.lantania.data.model.Message;
import com.lantania.ui.common.view.ListStateLayout;
import com.lantania.util.ErrorHandler;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.List;

import rx.functions.Action0;
import rx.Observable;

public class InboxPresenter implements InboxContract.Presenter {
    private final InboxContract.View view;
    private final LifecycleTransformer lifecycle;
    private final DataManager dataManager;

    /**
     * -1 means no unread count has been seen yet, which makes the next loadInboxData fetch the
     * message list.
     */
    private int badgeNum = -1;

    public InboxPresenter(InboxContract.View view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    @Override
    public void initData() {
        boolean userActivated = dataManager.getPreference().isUserActivated();
        view.setSwipeRefreshEnabled(userActivated);
        // Guests get no swipe-refresh and the guest inbox instead of a network load.
        if (userActivated) loadInboxData();
        else view.showGuestInbox();
    }

    @Override
    public void refreshData() {
        boolean userActivated = dataManager.getPreference().isUserActivated();
        view.setSwipeRefreshEnabled(userActivated);
        // Resetting to -1 makes the filter pass, so a manual refresh always refetches messages for
        // an activated user even when the unread count has not changed.
        setBadgeNum(-1);
        if (userActivated) loadInboxData();
        else view.showGuestInbox();
    }

    @Override
    public void loadInboxData() {
        Observable<TapasResponse> dataObservable = dataManager.getUtilRemoteRepository().getInboxUnreadCount(lifecycle);
        // Order: show loading, fetch the unread count, stop if the filter rejects it, otherwise
        // fetch the messages through concatMap and pass the list to messageListLoaded; errors in
        // either request go to ErrorHandler.
        dataObservable.doOnSubscribe(() -> view.showLoading())
                .filter(response -> inboxUnreadCountResponseFilter(response))
                .concatMap(response -> dataManager.getUserRemoteRepository().getInboxMessages(lifecycle))
                .subscribe(list -> messageListLoaded(list), new ErrorHandler(view, 0));
    }

    private boolean inboxUnreadCountResponseFilter(TapasResponse response) {
        // Example: with badgeNum 3, a response of 3 and the same user, the result is false, so the
        // list is kept; a response of 4, a changed user, or badgeNum -1 gives true. The new count
        // is stored either way.
        boolean shouldRefresh = badgeNum == -1 ||
                (dataManager.getPreference().isUserChanged() ||
                        badgeNum != response.getUnreadCnt());
        setBadgeNum(response.getUnreadCnt());

        // When the chain stops here nothing further would end the loading indicator, so it is
        // hidden here.
        if (!shouldRefresh)
            view.hideLoading();
        return shouldRefresh;
    }

    private void messageListLoaded(List<Message> messageList) {
        // An empty list reports STATE_NO_MESSAGE; a non-empty one reports -1 and then fills the
        // list.
        view.onRefreshFinished(messageList.size() == 0 ? ListStateLayout.STATE_NO_MESSAGE : -1);

        // Each message is given the inbox row layout before it is handed over; an empty list
        // leaves the current items unchanged.
        if (messageList.size() > 0) {
            for (Message message : messageList) {
                message.setResource(R.layout.item_inbox_msg);
            }
            view.setItems(messageList);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void loadUserCurrentBalance() {
        view.updateProfileDrawerBalance(dataManager.getPreference().getUser().getCurrentBalance());
    }

    @Override
    public void readMessage(int position, Intent data) {
        // The message is read from the intent's "message" extra, and the server's new unread count
        // updates the badge before the view marks the row read.
        Message message = data.getParcelableExtra("message");
        dataManager.getUserRemoteRepository().readMessage(message.getId(), lifecycle)
                .subscribe(response -> {
                    view.updateInboxBadge(response.getUnreadCnt());
                    view.readMessage(position, data);
                }, new ErrorHandler(view));
    }

    @Override
    public void removeMessages(List<Message> list, @NonNull Action0 onComplete) {
        // concatMap sends the removals one at a time in list order, each waiting for the previous
        // request to finish.
        Observable<Message> items = Observable.from(list);
        items.doOnSubscribe(() -> view.showLoadingLayout())
                .concatMap(message -> dataManager.getUserRemoteRepository().removeMessage(message.getId(), lifecycle))
                .compose(lifecycle)
                .doOnCompleted(() -> view.removeMessages(list))
                .doOnCompleted(() -> view.hideLoadingLayout())
                .subscribe(o -> {
                }, new ErrorHandler(view), onComplete);
    }

    /**
     * Each write to badgeNum goes through here and is pushed to the view's badge, including -1.
     */
    private void setBadgeNum(int num) {
        badgeNum = num;
        view.updateInboxBadge(badgeNum);
    }
}
