package app.reflect;

/**
 * Adds const and lateinit flags to every property interface built on CallableInfo.
 */
public interface PropertyBase extends CallableInfo {
    boolean isConst();

    boolean isLateinit();
}
