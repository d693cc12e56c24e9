/*
 * Requests the user's balance from the user service and returns it as a Result of UserBalance.
 */
package com.lantania.data.datasource.purchase

import com.lantania.data.api.service.UserService
import com.lantania.data.extensions.mapWithContext
import com.lantania.data.extensions.safeApiCall
import com.lantania.data.remote.mapper.purchase.UserBalanceMapper
import com.lantania.data.repository.purchase.BalanceRemoteDataSource
import com.lantania.model.purchase.UserBalance

class BalanceRemoteDataSourceImpl(
    private val service: UserService,
    private val userBalanceMapper: UserBalanceMapper
) : BalanceRemoteDataSource {
    override suspend fun getUserBalance(): Result<UserBalance> = safeApiCall {
        // The call takes no arguments; mapWithContext passes its payload to UserBalanceMapper to
        // build the model.
        service.getUserBalance()
    }.mapWithContext { userBalanceMapper.mapApiDataToModel(it) }
}
