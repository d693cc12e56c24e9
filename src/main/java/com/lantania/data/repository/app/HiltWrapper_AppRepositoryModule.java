/*
 * Declares a final class that has no members of its own.
 */
package com.lantania.data.repository.app;

public final class HiltWrapper_AppRepositoryModule {
}
