package creatorui

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.layout.BannerMapper
import com.lantania.data.model.user.CreatorMapper
import com.lantania.data.repository.creator.CreatorDataRepository
import com.lantania.data.services
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The creators' home: its rows hold the staff picks and the hot comic creators from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatorHomeViewModelTest {
    @Test
    fun theRowsListTheCreators() {
        val repository = CreatorDataRepository(
            services.provideLayoutService(appRetrofit()), CreatorMapper(), BannerMapper(), PaginationMapper()
        )
        val viewModel = CreatorHomeViewModel(repository)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val sections = viewModel.items.value!!.filterIsInstance<CreatorHomeSection>()
        assertTrue(sections.isNotEmpty())
        assertTrue(sections.all { it.creators.isNotEmpty() })
    }
}
