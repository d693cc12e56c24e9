/*
 * Declares an empty final class with no fields or methods.
 */
package com.lantania.data.datasource.user;

public final class HiltWrapper_UserLocalDataSourceModule {
}
