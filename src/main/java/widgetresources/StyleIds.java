package widgetresources;

import com.lantania.R;

/** Resource ids, copied from R. */
public final class StyleIds {
    public static final int Widget_Tapas_Button_DayNight = R.style.Widget_Tapas_Button_DayNight;
}
