package claim;

import com.google.common.util.concurrent.h0_2;

public enum ClaimSource {
    OFFER_WALL,
    INVITE_CODE,
    UNCLAIMED;

    /**
     * Built once from values(), so it lists the constants in declaration order.
     */
    private static final ly.a_2 $ENTRIES = h0_2.u(values());
}
