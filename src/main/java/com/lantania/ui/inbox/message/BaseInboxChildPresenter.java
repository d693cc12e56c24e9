/*
 * Base presenter for an opened inbox message. It keeps the view, lifecycle transformer and data
 * manager given at construction, plus the message set by initData. getSelectedMessage returns null
 * until initData has been called.
 */
package com.lantania.ui.inbox.message;

import com.lantania.data.DataManager;
import com.lantania.data.model.Message;
import com.trello.rxlifecycle.LifecycleTransformer;

abstract class BaseInboxChildPresenter<V extends BaseInboxChildContract.View>
        implements BaseInboxChildContract.Presenter {

    // datamanager
    protected final DataManager dataManager;
    // view
    protected final V view;
    protected final LifecycleTransformer lifecycle;

    private Message selectedMessage;

    BaseInboxChildPresenter(V view, LifecycleTransformer lifecycle, DataManager dataManager) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.dataManager = dataManager;
    }

    public void initData(Message message) {
        this.selectedMessage = message;
    }

    Message getSelectedMessage() {
        return selectedMessage;
    }
}
