/*
 * An empty final class that declares nothing beyond its own type.
 */
package com.lantania.data.repository.browse;

public final class HiltWrapper_BrowseRepositoryModule {
}
