package b.a;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

/**
 * The date4j DateTime: a wall-clock date and time without a zone. isAfter(other) is later than
 * it, isNotBefore(other) not earlier. toString and the String constructor use
 * "yyyy-MM-dd HH:mm:ss".
 */
public final class DateTime {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final LocalDateTime value;

    private DateTime(LocalDateTime value) {
        this.value = value;
    }

    public DateTime(String text) {
        this(LocalDateTime.parse(text.trim().length() == 10 ? text.trim() + " 00:00:00" : text.trim(), FORMAT));
    }

    public DateTime(Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second, Integer nanoseconds) {
        this(LocalDateTime.of(year, month, day, hour, minute, second, nanoseconds));
    }

    public static DateTime now(TimeZone timeZone) {
        return new DateTime(LocalDateTime.now(timeZone.toZoneId()));
    }

    public static DateTime forInstant(long millis, TimeZone timeZone) {
        return new DateTime(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), timeZone.toZoneId()));
    }

    public Integer getYear() {
        return value.getYear();
    }

    public Integer getMonth() {
        return value.getMonthValue();
    }

    public Integer getDay() {
        return value.getDayOfMonth();
    }

    public Integer getHour() {
        return value.getHour();
    }

    public DateTime plusDays(Integer days) {
        return new DateTime(value.plusDays(days));
    }

    public boolean isAfter(DateTime other) {
        return value.isAfter(other.value);
    }

    public boolean isNotBefore(DateTime other) {
        return !value.isBefore(other.value);
    }

    @Override
    public String toString() {
        return value.format(FORMAT);
    }
}
