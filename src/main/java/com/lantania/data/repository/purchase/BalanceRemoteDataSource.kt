package com.lantania.data.repository.purchase

import com.lantania.model.purchase.UserBalance
import com.lantania.data.RemoteDataSource

interface BalanceRemoteDataSource : RemoteDataSource {
    /**
     * The user's ink balances from the server.
     */
    suspend fun getUserBalance(): Result<UserBalance>
}
