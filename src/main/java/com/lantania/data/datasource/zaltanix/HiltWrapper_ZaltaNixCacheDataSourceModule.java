/*
 * Empty final class with no declared fields, methods or constructors.
 */
package com.lantania.data.datasource.zaltanix;

public final class HiltWrapper_ZaltaNixCacheDataSourceModule {
}
