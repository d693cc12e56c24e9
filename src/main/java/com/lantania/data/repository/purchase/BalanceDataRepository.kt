package com.lantania.data.repository.purchase

import com.lantania.model.purchase.UserBalance

class BalanceDataRepository(
    private val remoteDataSource: BalanceRemoteDataSource
) : BalanceRepository {
    /**
     * The balances as the remote data source returns them.
     */
    override suspend fun getUserBalance(): Result<UserBalance> = remoteDataSource.getUserBalance()
}
