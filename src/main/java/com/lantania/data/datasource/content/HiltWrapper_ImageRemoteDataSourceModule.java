/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lantania.data.datasource.content;

public final class HiltWrapper_ImageRemoteDataSourceModule {}
