package app.ui2

import android.app.Application
import android.os.Looper
import app.di.UiSuccess
import app.events.TransactionAction
import app.res2.TransactionStatuses
import com.lantania.data.api.post.SupportBody
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.user.TransactionRemoteDataSourceImpl
import com.lantania.data.remote.mapper.ImageMapper
import com.lantania.data.remote.mapper.LegacyPaginationMapper
import com.lantania.data.remote.mapper.user.InkTransactionMapper
import com.lantania.data.remote.mapper.user.SeriesTransactionMapper
import com.lantania.data.remote.mapper.user.SupportTransactionMapper
import com.lantania.data.remote.mapper.user.UserMapper
import com.lantania.data.repository.user.TransactionDataRepository
import com.lantania.data.services
import com.lantania.model.user.SupportTransaction
import com.lantania.ui.widget.StatusInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Transaction history, the creators page: the view model of the graph's branch 64 over
 * DependencyFactory's transaction repository (id 183). A creator the user supported is listed; the
 * status layout shows the list, not the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class TransactionPagesTest {
    @Test
    fun aSupportedCreatorIsListedOnTheCreatorsPage() {
        val retrofit = appRetrofit()
        val users = services.provideUserService(retrofit)
        runBlocking {
            users.redeemPromoCode("HARBOR")
            services.provideSupportService(retrofit).supportCreator(2, SupportBody(3, "For the next chapter"))
        }
        val repository = TransactionDataRepository(
            TransactionRemoteDataSourceImpl(
                users, InkTransactionMapper(), SeriesTransactionMapper(ImageMapper()),
                SupportTransactionMapper(UserMapper(ImageMapper())), LegacyPaginationMapper()
            )
        )
        val viewModel = PagedListViewModel(TransactionAction(repository, 2))
        val statuses = mutableListOf<StatusInfo?>()
        viewModel.itemsState.observeForever { statuses.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.statusLiveData.value !is UiSuccess<*> && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val shown = viewModel.items.filterIsInstance<SupportTransaction>()
        assertTrue(shown.any { it.user.id == 2L && it.amount >= 3 })
        assertEquals(StatusInfo.NONE, statuses.last())
        assertTrue(TransactionStatuses.supportStatus !in statuses)
    }
}
