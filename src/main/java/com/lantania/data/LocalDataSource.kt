package com.lantania.data

/**
 * Interface should be implemented by local data sources.
 */
interface LocalDataSource : DataSource
