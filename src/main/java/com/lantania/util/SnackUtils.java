package com.lantania.util;

/**
 * The daily snack's reading state is a bitmask: bit n is set once snack episode n was read.
 */
public final class SnackUtils {

    private SnackUtils() {
    }

    public static boolean isSnackEpisodeRead(int episodeIndex, int readingState) {
        return (readingState & (1 << episodeIndex)) != 0;
    }

    /**
     * True when each of the snack's episodeCount episodes was read.
     */
    public static boolean isSnackCompleted(int episodeCount, int readingState) {
        int allRead = (1 << episodeCount) - 1;
        return (readingState & allRead) == allRead;
    }
}
