/*
 * Maps ShapeType ordinals to case numbers once at class initialization: RECT, ordinal 0, holds 1
 * and CIRCLE, ordinal 1, holds 2.
 */
package com.lantania.ui.widget;

public abstract class ShapeSwitchMap {

    public static final int[] $SwitchMap$com$lantania$ui$widget$ShapeType;

    static {
        int[] values = new int[ShapeType.values().length];
        try {
            values[ShapeType.RECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[ShapeType.CIRCLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$ShapeType = values;
    }


}
