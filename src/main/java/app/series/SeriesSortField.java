package app.series;

import ly.a_2;

import com.google.common.util.concurrent.h0_2;

public enum SeriesSortField {

    GENRE, TITLE, SUBTITLE, RANK,PREMIUM,CREATOR_NAME;

    /**
     * Built once from values(), which lists the constants in declaration order.
     */
    private static final a_2 $ENTRIES = h0_2.u(values());
}
