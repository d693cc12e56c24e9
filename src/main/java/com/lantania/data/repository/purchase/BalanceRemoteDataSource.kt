package com.lantania.data.repository.purchase

import com.lantania.data.RemoteDataSource

interface BalanceRemoteDataSource : RemoteDataSource {
    /**
     * Reports only success or failure; no balance value comes back.
     */
    suspend fun getUserBalance(): Result<Unit>
}
