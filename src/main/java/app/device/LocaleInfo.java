package app.device;

/**
 * Supplies the device language and time zone id as plain strings.
 */
public interface LocaleInfo {
    String getLanguage();

    String getTimeZoneId();
}
