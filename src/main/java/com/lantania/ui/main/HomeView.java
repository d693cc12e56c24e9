/*
 * Marker contract for the home screen, adding nothing to TapasView.
 */
package com.lantania.ui.main;

import com.lantania.common.TapasView;

public interface HomeView extends TapasView {
}
