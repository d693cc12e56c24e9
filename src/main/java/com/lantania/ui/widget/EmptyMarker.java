/*
 * Marker interface with no methods; implementing it adds no behavior.
 */
package com.lantania.ui.widget;

public interface EmptyMarker {
}
