/*
 * Empty final class; it has no fields, methods or constructors.
 */
package com.lantania.data.datasource.library;

public final class HiltWrapper_LibraryRemoteDataSourceModule {
}
