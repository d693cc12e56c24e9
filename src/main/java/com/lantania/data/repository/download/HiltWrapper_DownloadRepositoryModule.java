/*
 * Declares an empty final class that carries no state or behaviour.
 */
package com.lantania.data.repository.download;

public final class HiltWrapper_DownloadRepositoryModule {
}
