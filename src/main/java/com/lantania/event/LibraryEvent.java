/*
 * Wraps a single string key, set at construction and read through getKey.
 */
package com.lantania.event;

public class LibraryEvent {
    public String getKey() {
        return key;
    }

    private String key;

    public LibraryEvent(String key) {
        this.key = key;
    }
}
