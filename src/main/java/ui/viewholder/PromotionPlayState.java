/*
 * Five promotion playback states, from Init through playing, ended, error or no video resource.
 */
package ui.viewholder;


public enum PromotionPlayState {
    Init,
    PromotionPlaying,
    PromotionPlayEnd,
    PromotionPlayError,
    NoVideoResource;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
