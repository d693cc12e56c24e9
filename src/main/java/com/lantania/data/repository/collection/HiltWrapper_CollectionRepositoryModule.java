/*
 * A final class with an empty body and no members.
 */
package com.lantania.data.repository.collection;

public final class HiltWrapper_CollectionRepositoryModule {
}
