package app.di;

/**
 * Declares no members of its own; everything comes from ActionRes.
 */
public final class BaseAppComponent extends ActionRes {
}
