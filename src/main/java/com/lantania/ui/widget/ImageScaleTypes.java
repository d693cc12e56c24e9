package com.lantania.ui.widget;

import android.widget.ImageView;

/**
 * Every ImageView.ScaleType value, built once from values() and kept in one static field.
 */
public abstract class ImageScaleTypes {
    public static final enums.EnumEntriesList SCALE_TYPES = com.google.common.util.concurrent.h0_2.u(ImageView.ScaleType.values());
}
