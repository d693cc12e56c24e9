package com.lantania.ui.widget;

/**
 * Marker interface with no members; it declares nothing to implement.
 */
public interface SettingsMarker {
}
