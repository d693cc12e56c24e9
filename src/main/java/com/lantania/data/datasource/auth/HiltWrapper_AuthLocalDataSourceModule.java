/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lantania.data.datasource.auth;

public final class HiltWrapper_AuthLocalDataSourceModule {}
