package app.image2;

import kotlin.enums.EnumEntries;

public enum ImageFileFormat {
    PNG(".png"),
    JPG(".jpg"),
    WEBP(".webp"),
    GIF(".gif"),
    /**
     * NONE has an empty extension, so appending it leaves a name unchanged.
     */
    NONE("");

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String extension;

    ImageFileFormat(String str) {
        this.extension = str;
    }

    public final String getExtension() {
        return this.extension;
    }
}
