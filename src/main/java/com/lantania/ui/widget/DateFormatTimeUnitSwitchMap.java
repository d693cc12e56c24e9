/*
 * Each table is sized from its enum's values().length and filled once when the class initializes,
 * so any ordinal is in range and a constant with no entry reads 0. The case numbers follow
 * declaration order, so each slot holds its ordinal plus one: RELEASE_DATE, ordinal 5, holds 6,
 * and HOUR, ordinal 3, holds 4.
 */
package com.lantania.ui.widget;

/**
 * Ordinal-to-case tables for DateFormatType (1 to 6 in declaration order) and TimeSpanUnit (YEAR 1,
 * WEEK 2, DAY 3, HOUR 4).
 */
public abstract class DateFormatTimeUnitSwitchMap {

    public static final int[] $SwitchMap$com$lantania$ui$widget$DateFormatType;
    public static final int[] $SwitchMap$com$lantania$ui$widget$TimeSpanUnit;

    static {
        int[] values = new int[DateFormatType.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError for one missing constant
        // skips only that slot and the rest of the table still fills.
        try {
            values[DateFormatType.MEDIUM_DATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[DateFormatType.SHORT_DATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[DateFormatType.LONG_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[DateFormatType.TIME_SPAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[DateFormatType.EXPIRY_DATE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            values[DateFormatType.RELEASE_DATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$DateFormatType = values;
        int[] unitValues = new int[TimeSpanUnit.values().length];
        try {
            unitValues[TimeSpanUnit.YEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            unitValues[TimeSpanUnit.WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            unitValues[TimeSpanUnit.DAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            unitValues[TimeSpanUnit.HOUR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$lantania$ui$widget$TimeSpanUnit = unitValues;
    }


}
