/*
 * Collects the keys and integer codes for the reader's settings: each String constant names a
 * setting, and the int constants under it are that setting's allowed values. Each group of values
 * is fenced by a source-only IntDef annotation, so lint can flag a stray int wherever the
 * annotation is applied. The class is abstract and holds only constants.
 */
package com.lantania.ui.episode.settings;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BookSettings {
    /**
     * Source retention keeps these annotations for lint and the compiler only; they are absent at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FONT_LATO, FONT_LORA})
    public @interface FontFamily {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({FONT_SIZE_SMALL, FONT_SIZE_MEDIUM, FONT_SIZE_LARGE, FONT_SIZE_XL, FONT_SIZE_XXL, FONT_SIZE_XXXL, FONT_SIZE_XXXXL})
    public @interface FontSize {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({MODE_DAY, MODE_NIGHT})
    public @interface ViewMode {}

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TEXT_LEFT, TEXT_JUSTIFY})
    public @interface TextMode {}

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

    /**
     * The scroll mode key has no value constants here, so no IntDef limits its values.
     */
    public static final String MODE_SCROLL = "scrollMode";

    public static final String MODE_VIEW = "viewMode";
    public static final int MODE_DAY = 0;
    public static final int MODE_NIGHT = 1;

    public static final String MODE_TEXT = "textMode";
    public static final int TEXT_LEFT = 0;
    public static final int TEXT_JUSTIFY = 1;
}
