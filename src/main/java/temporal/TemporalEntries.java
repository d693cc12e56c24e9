/*
 * Holds one shared list of CalendarEnum constants, built once when the class loads.
 */
package temporal;

import com.google.common.util.concurrent.Collections2Util;

import enums.EnumEntriesList;

import org.threeten.bp.CalendarEnum;

public abstract class TemporalEntries {
    public static final EnumEntriesList entries = Collections2Util.enumEntries(CalendarEnum.values());
}
