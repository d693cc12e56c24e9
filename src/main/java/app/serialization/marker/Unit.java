/*
 * Shared singleton whose toString returns the same text as Kotlin's own Unit.
 */
package app.serialization.marker;

/**
 * 하나의 인스턴스만 제공
 */
public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
