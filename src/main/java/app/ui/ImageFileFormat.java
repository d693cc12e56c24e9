/*
 * Image formats, each paired with the extension that getExt returns, including the dot; for
 * example, WEBP gives ".webp".
 */
package app.ui;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ImageFileFormat {
    PNG(".png"),
    JPG(".jpg"),
    WEBP(".webp"),
    GIF(".gif"),
    NONE("");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String ext;

    ImageFileFormat(String ext) {
        this.ext = ext;
    }

    public final String getExt() {
        return this.ext;
    }
}
