package com.lantania.data.repository.purchase

import com.lantania.model.purchase.UserBalance

interface BalanceRepository {
    /**
     * The user's ink balances, or the failure of fetching them.
     */
    suspend fun getUserBalance(): Result<UserBalance>
}
