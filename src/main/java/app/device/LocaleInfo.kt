package app.device

/**
 * Supplies the device language and time zone id as plain strings.
 */
interface LocaleInfo {
    val language: String

    val timeZoneId: String
}
