/*
 * Image formats, each paired with the file name suffix, dot included, that getExtension returns;
 * NONE has an empty suffix.
 */
package app.image2;

import kotlin.enums.EnumEntries;

public enum ImageFileFormat {
    PNG(".png"),
    JPG(".jpg"),
    WEBP(".webp"),
    GIF(".gif"),
    NONE("");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String extension;

    ImageFileFormat(String extension) {
        this.extension = extension;
    }

    public final String getExtension() {
        return this.extension;
    }
}
