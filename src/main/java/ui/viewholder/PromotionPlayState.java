package ui.viewholder;

import com.google.common.util.concurrent.h0_2;

/**
 * Declaration order sets ordinal(). entries is built once from values().
 */
public enum PromotionPlayState {
    Init,
    PromotionPlaying,
    PromotionPlayEnd,
    PromotionPlayError,
    NoVideoResource;

    private static final ly.a_2 entries = h0_2.u(values());
}
