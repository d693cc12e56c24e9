/*
 * Declares an abstract function that takes a DownloadDataRepository and yields a
 * DownloadRepository.
 */
package com.lantania.data.repository.download

abstract class DownloadRepositoryModule {
    abstract fun downloadRepository(repository: DownloadDataRepository): DownloadRepository
}
