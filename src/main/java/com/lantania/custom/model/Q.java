package com.lantania.custom.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The queue of pending requests of one kind for one item (a series' subscribe or unsubscribe):
 * get(id, type) gives the same queue for the same id and type, so callers can line up and
 * drop repeated requests.
 */
public final class Q<T> {
    public enum Type {
        SUBSCRIBE, UNSUBSCRIBE, READ_EPISODE
    }

    private static final Map<String, Q<?>> QUEUES = new HashMap<>();


    private Q() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> Q<T> get(long id, Type type) {
        String key = type + ":" + id;
        Q<T> queue = (Q<T>) QUEUES.get(key);
        if (queue == null) {
            queue = new Q<>();
            QUEUES.put(key, queue);
        }
        return queue;
    }
}
