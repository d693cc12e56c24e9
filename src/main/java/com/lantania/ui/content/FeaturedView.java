/*
 * View contract that adds no methods to those inherited from TapasView.
 */
package com.lantania.ui.content;

import com.lantania.common.TapasView;

public interface FeaturedView extends TapasView {

}
