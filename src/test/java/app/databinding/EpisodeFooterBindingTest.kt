package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import app.comic.pages.Footer
import com.lantania.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The episode viewer's footer row: a recycled footer given a new item shows that item. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpisodeFooterBindingTest {
    @Test
    fun aRecycledFooterShowsItsNewItem() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = EpisodeFooterBinding.inflate(LayoutInflater.from(context), null, false)
        binding.footerItem = Footer(subscribed = false, completed = false, offline = false, nextEpisode = null)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.footerLayout.visibility)

        binding.footerItem = Footer(subscribed = false, completed = false, offline = true, nextEpisode = null)
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.footerLayout.visibility)
    }
}
