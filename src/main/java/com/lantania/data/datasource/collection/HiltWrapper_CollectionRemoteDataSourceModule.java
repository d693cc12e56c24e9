package com.lantania.data.datasource.collection;

/**
 * Empty class with no members, so it holds no state.
 */
public final class HiltWrapper_CollectionRemoteDataSourceModule {}
