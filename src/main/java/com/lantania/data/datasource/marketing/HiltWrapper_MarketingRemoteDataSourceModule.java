/*
 * Declares an empty final class that carries no fields or methods.
 */
package com.lantania.data.datasource.marketing;

public final class HiltWrapper_MarketingRemoteDataSourceModule {
}
