/*
 * Five character playback states, from Init through playing, ended, error or no video resource.
 */
package ui.viewholder;


public enum CharacterPlayState {
    Init,
    CharacterPlaying,
    CharacterPlayEnd,
    CharacterPlayError,
    NoVideoResource;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
