package com.lantania.data

/**
 * Interface should be implemented by remote data sources.
 */
interface RemoteDataSource : DataSource
