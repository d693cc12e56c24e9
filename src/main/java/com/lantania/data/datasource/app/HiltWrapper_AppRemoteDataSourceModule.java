/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lantania.data.datasource.app;

public final class HiltWrapper_AppRemoteDataSourceModule {
}
