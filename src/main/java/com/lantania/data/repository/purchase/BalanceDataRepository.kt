package com.lantania.data.repository.purchase

class BalanceDataRepository(
    private val remoteDataSource: BalanceRemoteDataSource
) : BalanceRepository {
    /**
     * Result<Unit> carries no balance figure, only whether the call succeeded.
     */
    override suspend fun getUserBalance(): Result<Unit> = remoteDataSource.getUserBalance()
}
