/*
 * Supplies InboxMessageGiftMapper instances, which need no dependencies. create() returns one
 * shared factory object, and get() builds a new mapper on each call.
 */
package com.lantania.data.model.inbox;

import javax.inject.Provider;

public final class InboxMessageGiftMapper_Factory implements Provider {

    /**
     * The holder class delays creating the shared factory until create() is first called.
     */
    public static final class InstanceHolder {
        private static final InboxMessageGiftMapper_Factory INSTANCE = new InboxMessageGiftMapper_Factory();

        private InstanceHolder() {}
    }

    public static InboxMessageGiftMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InboxMessageGiftMapper newInstance() {
        return new InboxMessageGiftMapper();
    }

    @Override public InboxMessageGiftMapper get() {
        return newInstance();
    }
}
