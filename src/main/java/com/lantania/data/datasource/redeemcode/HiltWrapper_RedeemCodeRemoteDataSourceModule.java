/*
 * Declares an empty final class that has no fields, methods or constructors.
 */
package com.lantania.data.datasource.redeemcode;

public final class HiltWrapper_RedeemCodeRemoteDataSourceModule {
}
