/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lantania.data.datasource.layout;

public final class HiltWrapper_LayoutLocalDataSourceModule {
}
