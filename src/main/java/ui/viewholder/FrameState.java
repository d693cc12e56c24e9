package ui.viewholder;

import com.google.common.util.concurrent.h0_2;

/**
 * Declaration order sets ordinal(). entries is built once from values().
 */
public enum FrameState {
    FrameOpened,
    FrameClosed,
    FrameOpening,
    FrameClosing;

    private static final ly.a_2 entries = h0_2.u(values());
}
