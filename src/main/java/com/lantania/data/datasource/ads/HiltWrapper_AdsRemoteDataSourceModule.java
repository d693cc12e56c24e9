/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.lantania.data.datasource.ads;

public final class HiltWrapper_AdsRemoteDataSourceModule {
}
