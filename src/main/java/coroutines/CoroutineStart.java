package coroutines;

import enums.EnumEntries;

public enum CoroutineStart {
    /**
     * Declaration order sets the ordinals, which CoroutineStartSwitchMap reads at runtime.
     */
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    private static final EnumEntries $ENTRIES = com.google.common.util.concurrent.h0_2.u(values());

    CoroutineStart() {}
}
