/*
 * Maps concrete repository classes to the interfaces they are exposed as. Each of the six abstract
 * functions takes one implementation and returns it typed as its interface. The class holds no
 * state or logic of its own.
 */
package com.lantania.data.repository.user

abstract class UserRepositoryModule {

    abstract fun redeemRepository(repository: RedeemDataRepository): RedeemRepository

    abstract fun singleSignOnInfoRepository(repository: SingleSignOnInfoModelRepository): SingleSignOnInfoRepository

    abstract fun transactionRepository(repository: TransactionDataRepository): TransactionRepository

    abstract fun userInfoRepository(repository: UserInfoDataRepository): UserInfoRepository

    abstract fun userRepository(repository: UserDataRepository): UserRepository

    abstract fun userSeriesRepository(repository: UserSeriesDataRepository): UserSeriesRepository
}
