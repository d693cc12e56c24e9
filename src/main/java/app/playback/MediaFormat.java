/*
 * Two playback formats, each pairing a file extension with a MIME type for that media. ENTRIES is
 * built once from values() and returned by getEntries; the Companion holds no members.
 */
package app.playback;


import kotlin.enums.EnumEntries;

public enum MediaFormat {
    AUDIO("mp3", "audio/mpeg"),
    HLS("m3u8", "application/x-mpegURL");

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String extension;
    private final String mimeType;

    MediaFormat(String extension, String mimeType) {
        this.extension = extension;
        this.mimeType = mimeType;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getExtension() {
        return this.extension;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public static final class Companion {
    }
}
