package app.di.scoped;

import provider.Provider;

/**
 * Adds nothing to Provider; DoubleCheck implements it.
 */
public interface ScopedProvider extends Provider {
}
