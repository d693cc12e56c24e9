package com.lantania.data.repository.search;

/**
 * Final class with no members, so it carries no state or behavior.
 */
public final class HiltWrapper_SearchRepositoryModule {
}
