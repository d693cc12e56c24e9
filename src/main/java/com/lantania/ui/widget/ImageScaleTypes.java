/*
 * Holds every ImageView.ScaleType as a Kotlin entries list, built once when the class loads.
 */
package com.lantania.ui.widget;

import android.widget.ImageView;

public abstract class ImageScaleTypes {
    public static final kotlin.enums.EnumEntries<ImageView.ScaleType> SCALE_TYPES = kotlin.enums.EnumEntriesKt.enumEntries(ImageView.ScaleType.values());
}
