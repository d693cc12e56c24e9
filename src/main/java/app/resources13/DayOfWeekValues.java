package app.resources13;

import com.google.common.util.concurrent.h0_2;
import enums.EnumEntriesList;
import org.threeten.bp.c_2;

public abstract class DayOfWeekValues {
    /**
     * Built once when the class is initialised; final, so the reference never changes.
     */
    public static final EnumEntriesList allDaysOfWeek = h0_2.u(c_2.values());
}
