package app.imagedata

/**
 * An encrypted thumbnail served over plain http: the image model that the comic viewer hands to
 * the image loader for such URLs.
 */
data class EncryptedThumbnail(val url: String)
