/*
 * Holds only an empty final class with no members, state or behaviour.
 */
package com.lantania.data.datasource.genre;

public final class HiltWrapper_GenreLocalDataSourceModule {
}
