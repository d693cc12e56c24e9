package animation2;

import com.google.common.util.concurrent.h0_2;

import ly.a_2;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;

    static {
        // ENTRIES is built once from values() when the enum is initialized.
        a_2 enumEntries = h0_2.u(values());
        ENTRIES = enumEntries;
    }

    private static final a_2 ENTRIES;


}
