/*
 * Holds only an empty final class with no members, state or behaviour.
 */
package com.lantania.data.datasource.inbox;

public final class HiltWrapper_InboxCacheDataSourceModule {
}
