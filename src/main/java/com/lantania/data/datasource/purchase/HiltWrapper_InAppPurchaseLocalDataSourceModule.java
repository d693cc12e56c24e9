/*
 * Empty final class with no fields, methods or annotations.
 */
package com.lantania.data.datasource.purchase;

public final class HiltWrapper_InAppPurchaseLocalDataSourceModule {
}
