package app.reflect;

/**
 * Adds const and lateinit flags to every property interface built on Callable2.
 */
public interface PropertyBase extends Callable2 {
    boolean isConst();

    boolean isLateinit();
}
