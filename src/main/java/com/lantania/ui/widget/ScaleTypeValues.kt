package com.lantania.ui.widget

/**
 * Values of FitWidthImageView's fwiv_scaleType attribute; 0 (unset) means neither.
 */
object ScaleTypeValues {
    const val centerCrop = 1
    const val fitEnd = 2
}
