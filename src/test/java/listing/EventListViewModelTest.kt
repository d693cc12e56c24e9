package listing

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.cache.LocalCache
import app.coroutines.RepositoryUseCase
import com.lantania.data.api.TapasApiInterceptor
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.event.EventCacheDataSourceImpl
import com.lantania.data.datasource.event.EventRemoteDataSourceImpl
import com.lantania.data.di.CacheModule
import com.lantania.data.di.NetworkModule
import com.lantania.data.di.RetrofitServiceModule
import com.lantania.data.repository.event.EventDataRepository
import com.lantania.data.signedIn
import com.lantania.model.layout.CommonContent
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Events list: EventListViewModel over the use case of UseCaseFactory.createEventUseCase and DependencyFactory's id 165. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // a plain Application: the test builds its part of the graph itself
class EventListViewModelTest {
    @Test
    fun firstPageListsTheEvents() {
        loaded()
    }

    @Test
    fun theEventsStayWhenTheScreenComesBackAfterAWhile() {
        val (viewModel, screen) = loaded()
        // the screen stops collecting for longer than five seconds, then collects again
        screen.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        viewModel.viewModelScope.launch { viewModel.state.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(6201L), viewModel.state.value.dataList?.filterIsInstance<CommonContent.EventCard>()?.map { it.id })
    }

    /** The view model with its first page loaded, and the screen's collection of its state. */
    private fun loaded(): Pair<EventListViewModel, Job> {
        appRetrofit() // points the hosts at the server stand-in
        val client = NetworkModule.provideApiHttpClient(TapasApiInterceptor("test-device", signedIn()))
        val repository = EventDataRepository(
            EventCacheDataSourceImpl(CacheModule().provideFileCache(RuntimeEnvironment.getApplication()) as LocalCache),
            EventRemoteDataSourceImpl(RetrofitServiceModule().provideEventService(NetworkModule.provideEventApiRetrofit(client)))
        )
        val viewModel = EventListViewModel(RepositoryUseCase(repository))
        val screen = viewModel.viewModelScope.launch { viewModel.state.collect {} }
        viewModel.viewModelScope.launch { viewModel.loadEvents() }
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.uiState != PagingState.LOADED && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf(6201L), viewModel.state.value.dataList!!.filterIsInstance<CommonContent.EventCard>().map { it.id })
        return viewModel to screen
    }
}
