package b.a;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

/**
 * The date4j DateTime under its minified name: a wall-clock date and time without a zone.
 * a(zone) is now in that zone, a(millis, zone) an instant there; a() year, b() month, c() day,
 * d() hour; a(days) adds days; a(other) is later than it, b(other) not earlier. toString and the
 * String constructor use "yyyy-MM-dd HH:mm:ss".
 */
public final class a_2 {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final LocalDateTime value;

    private a_2(LocalDateTime value) {
        this.value = value;
    }

    public a_2(String text) {
        this(LocalDateTime.parse(text.trim().length() == 10 ? text.trim() + " 00:00:00" : text.trim(), FORMAT));
    }

    public a_2(Integer year, Integer month, Integer day, Integer hour, Integer minute, Integer second, Integer nanoseconds) {
        this(LocalDateTime.of(year, month, day, hour, minute, second, nanoseconds));
    }

    public static a_2 a(TimeZone timeZone) {
        return new a_2(LocalDateTime.now(timeZone.toZoneId()));
    }

    public static a_2 a(long millis, TimeZone timeZone) {
        return new a_2(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), timeZone.toZoneId()));
    }

    public Integer a() {
        return value.getYear();
    }

    public Integer b() {
        return value.getMonthValue();
    }

    public Integer c() {
        return value.getDayOfMonth();
    }

    public Integer d() {
        return value.getHour();
    }

    public a_2 a(Integer days) {
        return new a_2(value.plusDays(days));
    }

    public boolean a(a_2 other) {
        return value.isAfter(other.value);
    }

    public boolean b(a_2 other) {
        return !value.isBefore(other.value);
    }

    @Override
    public String toString() {
        return value.format(FORMAT);
    }
}
