package app.ui.binding4

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.events.TransactionAction
import app.hilt.TransactionViewModel
import com.lantania.R
import com.lantania.data.repository.user.TransactionRepository
import com.lantania.model.Pagination
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The series transactions page's list: the view model given after a first binding pass is bound. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatusRecyclerListBindingTest {
    private object PendingTransactions : TransactionRepository {
        override suspend fun getPagedInkTransactionList(pagination: Pagination): Result<*> = awaitCancellation()
        override suspend fun getPagedSeriesTransactionList(pagination: Pagination): Result<*> = awaitCancellation()
        override suspend fun getPagedSupportTransactionList(pagination: Pagination): Result<*> = awaitCancellation()
    }

    @Test
    fun aViewModelGivenAfterTheFirstPassIsBound() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = StatusRecyclerListBinding.inflate(LayoutInflater.from(context), null, false)
        binding.executePendingBindings()
        val viewModel = TransactionViewModel(TransactionAction(PendingTransactions, 1))
        viewModel.refreshingLiveData.value = true

        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        assertTrue(binding.swipeRefresh.isRefreshing)
    }
}
