package app.store.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.lantania.R
import com.lantania.model.ads.AdCampaign
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The ink earning list's campaign row: a recycled row given a new campaign shows that campaign. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemInkEarningCampaignBindingTest {
    @Test
    fun aRecycledRowShowsItsNewCampaign() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val binding = ItemInkEarningCampaignBinding(LayoutInflater.from(context).inflate(R.layout.item_ink_earning_campaign, null, false))
        binding.campaign = AdCampaign(1, "First campaign", "", "", "", 10, false, "Watch")
        binding.executePendingBindings()

        binding.campaign = AdCampaign(2, "Second campaign", "", "", "", 20, false, "Play")
        binding.executePendingBindings()

        assertEquals("Second campaign", binding.titleView.text.toString())
    }
}
