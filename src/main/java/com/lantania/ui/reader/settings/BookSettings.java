/*
 * Constants for the reader's book settings: string names for the view, scroll, text, font family
 * and font size options, and int codes for their values. The int codes are checked at compile time
 * through the IntDef annotations below. Their retention is SOURCE, so they leave no trace at run
 * time and any int can still be passed.
 */
package com.lantania.ui.reader.settings;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Various Values Used For Book Settings
 */

public abstract class BookSettings {

    public static final String MODE_VIEW = "viewMode";
    public static final String MODE_SCROLL = "scrollMode";
    public static final String MODE_TEXT = "textMode";

    /**
     * Codes overlap across groups: MODE_DAY, TEXT_LEFT, FONT_LATO and FONT_SIZE_SMALL are all 0. A
     * bare int therefore only has meaning together with its annotation or option name.
     */
    public static final int MODE_DAY = 0;
    public static final int MODE_NIGHT = 1;

    public static final int TEXT_LEFT = 0;
    public static final int TEXT_JUSTIFY = 1;

    public static final String FONT_FAMILY = "fontFamily";
    public static final int FONT_LATO = 0;
    public static final int FONT_LORA = 1;

    public static final String FONT_SIZE = "fontSize";
    public static final int FONT_SIZE_SMALL = 0;
    public static final int FONT_SIZE_MEDIUM = 1;
    public static final int FONT_SIZE_LARGE = 2;
    public static final int FONT_SIZE_XL = 3;
    public static final int FONT_SIZE_XXL = 4;
    public static final int FONT_SIZE_XXXL = 5;
    public static final int FONT_SIZE_XXXXL = 6;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_DAY, MODE_NIGHT})
    public @interface ViewMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TEXT_LEFT, TEXT_JUSTIFY})
    public @interface TextMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FONT_LATO, FONT_LORA})
    public @interface FontFamily {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FONT_SIZE_SMALL, FONT_SIZE_MEDIUM, FONT_SIZE_LARGE, FONT_SIZE_XL, FONT_SIZE_XXL, FONT_SIZE_XXXL, FONT_SIZE_XXXXL})
    public @interface FontSize {
    }
}
