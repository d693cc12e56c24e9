package coroutine;

import com.google.common.util.concurrent.h0_2;

public enum LogDestination {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
    ;

    /**
     * Entry list built once from values(), in declaration order.
     */
    private static final ly.a_2 ENTRIES = h0_2.u(values());
}
