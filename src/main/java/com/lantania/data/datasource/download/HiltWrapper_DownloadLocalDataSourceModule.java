package com.lantania.data.datasource.download;

/**
 * Declares no members, so its only role comes from its name.
 */
public final class HiltWrapper_DownloadLocalDataSourceModule {
}
