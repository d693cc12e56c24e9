/*
 * Declares an empty final class that has no fields or methods.
 */
package com.lantania.data.repository.zaltanix;

public final class HiltWrapper_ZaltaNixRepositoryModule {
}
