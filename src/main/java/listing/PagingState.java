package listing;

import com.google.common.util.concurrent.h0_2;

public enum PagingState {
    LOADING,
    LOADED,
    ERROR,
    ERROR_NO_MORE_DATA,
    ERROR_MORE_LOAD_RUNNING;

    /**
     * LoadStateMapping looks these constants up by name, so renaming one leaves its table slot at
     * 0.
     */
    private static final ly.a_2 $ENTRIES = h0_2.u(values());
}
