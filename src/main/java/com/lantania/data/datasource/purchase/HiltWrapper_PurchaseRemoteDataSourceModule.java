/*
 * Declares an empty final class holding no fields or methods.
 */
package com.lantania.data.datasource.purchase;

public final class HiltWrapper_PurchaseRemoteDataSourceModule {
}
