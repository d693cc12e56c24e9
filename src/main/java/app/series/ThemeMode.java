package app.series;

import ly.a_2;

import com.google.common.util.concurrent.h0_2;

public enum ThemeMode {

    DAY, NIGHT, DAY_NIGHT;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final a_2 $ENTRIES = h0_2.u(values());
}
