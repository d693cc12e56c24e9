package app.ads2;

/**
 * Ad kinds. UNSPECIFIED is declared first, so its ordinal is zero.
 */
public enum AdType2 {
    UNSPECIFIED,
    INTERSTITIAL,
    REWARDED,
    BANNER
}
