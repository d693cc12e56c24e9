/*
 * Four frame states: opened, closed, and opening or closing between them.
 */
package ui.viewholder;


public enum FrameState {
    FrameOpened,
    FrameClosed,
    FrameOpening,
    FrameClosing;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
