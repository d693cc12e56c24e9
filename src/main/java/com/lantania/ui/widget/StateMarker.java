/*
 * Empty marker interface with no members, usable only as a type tag.
 */
package com.lantania.ui.widget;

public interface StateMarker {
}
