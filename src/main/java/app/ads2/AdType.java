/*
 * Enumerates ad formats, with UNSPECIFIED as the value for no particular format.
 */
package app.ads2;

public enum AdType {
    UNSPECIFIED,
    INTERSTITIAL,
    REWARDED,
    BANNER
}
