/*
 * Reports the JVM's current default language code and time zone id, reading both afresh on every
 * access.
 */
package app.device

import java.util.Locale
import java.util.TimeZone

class DeviceLocale : LocaleInfo {
    override val language: String
        get() = Locale.getDefault().language

    override val timeZoneId: String
        get() = TimeZone.getDefault().id
}
