/*
 * Declares a marker type that adds no members to StateMarker.
 */
package app.base;

import com.lantania.ui.widget.StateMarker;

public interface ScreenView extends StateMarker {
}
