package weeklylayout;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class WeeklyLayoutIds {
    public static final int fragment_weekly = R.layout.fragment_weekly;
    public static final int fragment_weekly_day = R.layout.fragment_weekly_day;
}
