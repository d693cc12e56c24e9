/*
 * Exposes all seven DayOfWeek constants, Monday first, as one shared immutable entries list.
 */
package app.resources13;

import kotlin.enums.EnumEntries;
import org.threeten.bp.DayOfWeek;

public abstract class DayOfWeekValues {
    public static final EnumEntries<DayOfWeek> allDaysOfWeek = kotlin.enums.EnumEntriesKt.enumEntries(DayOfWeek.values());
}
