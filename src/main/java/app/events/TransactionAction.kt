package app.events

import app.scope.CoroutineConfig
import com.lantania.data.repository.user.TransactionRepository
import com.lantania.model.Pagination
import kotlinx.coroutines.withContext

/**
 * Loads one page of the user's transactions on the IO dispatcher; [type] picks the list: 0 ink,
 * 1 series, 2 support transactions (app/di ViewModelSwitchingProvider branches 29, 52 and 64).
 */
class TransactionAction(private val repository: TransactionRepository, private val type: Int) {

    suspend operator fun invoke(pagination: Pagination): Result<*> = withContext(CoroutineConfig.ioDispatcher) {
        when (type) {
            0 -> repository.getPagedInkTransactionList(pagination)
            1 -> repository.getPagedSeriesTransactionList(pagination)
            else -> repository.getPagedSupportTransactionList(pagination)
        }
    }
}
