/*
 * A single callback that hands one selected CustomAd to the implementer.
 */
package com.lantania.ui.widget;

import com.lantania.model.series.CustomAd;

public interface CustomAdListener {

    // region Other
    void onAdSelected(CustomAd customAd);
    // endregion


}
