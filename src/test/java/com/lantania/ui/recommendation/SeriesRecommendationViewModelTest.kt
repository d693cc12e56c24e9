package com.lantania.ui.recommendation

import android.os.Looper
import app.di.AppComponent
import app.di.UseCaseFactory
import com.lantania.host.AppHost
import com.lantania.model.eventPairsOf
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The new user's series recommendation: the view model of the graph (UseCaseFactory) shows the
 * new-user collection (whose id the app settings name) as cards, and pinning the card on top
 * keeps the pin on the server, so the next visit counts it and no longer offers that series.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppHost.HostApplication::class)
class SeriesRecommendationViewModelTest {
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun viewModel(): SeriesRecommendationViewModel {
        val component = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent() as AppComponent
        return UseCaseFactory.createSeriesRecommendationViewModel(component).also {
            it.eventPairs = eventPairsOf("entry_path" to "screen_nux_home")
            waitFor { it.uiState.value?.isLoading == false }
        }
    }

    @Test
    fun pinnedSeriesLeavesTheCards() {
        val first = viewModel()
        val cards = first.pendingSeriesLiveData.value!!.map { it!!.title }
        assertEquals(3, cards.size)

        first.onCardAction(SeriesRecommendationViewModel.PIN_DIRECTION)
        waitFor { first.uiState.value?.pinCount == 1 && first.uiState.value?.isPinning == false }
        assertEquals(cards.drop(1), first.pendingSeriesLiveData.value!!.map { it!!.title })

        val next = viewModel()
        assertEquals(1, next.uiState.value?.pinCount)
        assertFalse(next.pendingSeriesLiveData.value!!.any { it!!.title == cards[0] })
    }
}
