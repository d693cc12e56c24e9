package creatorlist

import android.app.Application
import android.os.Looper
import com.lantania.data.appRetrofit
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.layout.BannerMapper
import com.lantania.data.model.user.CreatorMapper
import com.lantania.data.repository.creator.CreatorDataRepository
import com.lantania.data.services
import com.lantania.model.browse.SeriesContentType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The comic creators' list: its first page holds the creators of the server's comics. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreatorListViewModelTest {
    @Test
    fun theListHoldsTheComicCreators() {
        val repository = CreatorDataRepository(
            services.provideLayoutService(appRetrofit()), CreatorMapper(), BannerMapper(), PaginationMapper()
        )
        val viewModel = CreatorListViewModel(repository)
        viewModel.loadContent(SeriesContentType.COMICS)
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.items.value.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val creators = viewModel.items.value!!
        assertTrue(creators.isNotEmpty())
        assertTrue(creators.all { it.displayName.isNotEmpty() })
    }
}
