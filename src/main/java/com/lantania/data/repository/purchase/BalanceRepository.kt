package com.lantania.data.repository.purchase

interface BalanceRepository {
    /**
     * Callers learn whether fetching the balance succeeded, not an amount.
     */
    suspend fun getUserBalance(): Result<Unit>
}
