/*
 * Stores attributes in a concurrent map that can be read from any thread, where reading removes
 * them. Existence checks and copies leave entries in place.
 */
package com.lantania.data.internal;

import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Singleton;

/**
 * Holds named attributes that are removed from the session when they are read.
 */
@Singleton
public class AppSession {

    private final ConcurrentHashMap<String, Object> attributes;

    public AppSession() {
        this.attributes = new ConcurrentHashMap<>();
    }

    ConcurrentHashMap<String, Object> getAttributes() {
        // Returns a copy, so changes to the result do not reach the session.
        return new ConcurrentHashMap<String,Object>(this.attributes);
    }

    public AppSession addAttribute(String name, Object value){
        // Rejects null names and values up front with a clearer message, because ConcurrentHashMap
        // would refuse them anyway.
        if (name == null || value == null) {
            throw new RuntimeException("Name and Value can not be null.");
        }
        this.attributes.put(name, value);
        return this;
    }

    public <T> T getFlashAttribute(String name, T defaultValue) {
        T value = getFlashAttribute(name);
        // The stored value is removed even when found; the default is returned only if none
        // existed.
        return value != null ? value : defaultValue;
    }

    /**
     * Checks without removing, so a later read still finds the value.
     */
    public boolean containsFlashAttribute(String key) { return this.attributes.containsKey(key); }


    public <T> T getFlashAttribute(String attribute) {
        return (T)this.attributes.remove(attribute);
    }

    public void clear() { this.attributes.clear(); }
}
