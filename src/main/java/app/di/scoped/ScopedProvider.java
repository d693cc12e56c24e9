/*
 * Provider subtype that DoubleCheck implements and DoubleCheck.of returns.
 */
package app.di.scoped;

import javax.inject.Provider;

public interface ScopedProvider extends Provider {
}
