package com.lantania.ui.promotion

import android.app.Application
import com.lantania.data.Failure
import com.lantania.data.Result
import com.lantania.data.appRetrofit
import com.lantania.data.datasource.analytics.AnalyticsRemoteDataSourceImpl
import com.lantania.data.repository.analytics.AnalyticsDataRepository
import com.lantania.data.signedIn
import com.lantania.data.model.marketing.PromotionMapper
import com.lantania.data.model.marketing.SubAdCampaignMapper
import com.lantania.data.model.marketing.WebViewEventMapper
import com.lantania.data.repository.marketing.PromotionDataRepository
import com.lantania.data.repository.marketing.PromotionRepository
import com.lantania.data.services
import com.lantania.model.marketing.Promotion
import com.lantania.ui.widget.LoadingState
import java.io.IOException
import kotlinx.coroutines.runBlocking
import navigation.SeriesNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import toast.Message

/** Promotions: the list loads the marketing plan's promotions (and leaves the loading state), and a series promotion opens its series. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionViewModelTest {
    @Test
    fun promotionsLoadAndASeriesPromotionOpensItsSeries() {
        val context = RuntimeEnvironment.getApplication()
        val retrofit = appRetrofit()
        val repository = PromotionDataRepository(
            services.provideMarketingService(retrofit),
            PromotionMapper(SubAdCampaignMapper(), WebViewEventMapper())
        )
        val viewModel = PromotionViewModel(repository)
        // The graph's helper (AppComponent.provideAnalyticsHelper); the Facebook SDK is started as its provider would be.
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.lantania.FacebookInitProvider")
        viewModel.analyticsHelper = app.analytics2.AnalyticsHelperImpl(
            context, signedIn(), AnalyticsDataRepository(AnalyticsRemoteDataSourceImpl(services.provideAnalyticsService(retrofit)))
        )

        runBlocking { viewModel.loadPromotions() }
        // A fetch that succeeds ends the loading state, so the screen's spinner goes away.
        assertEquals(LoadingState.Loaded, viewModel.state.value)
        val promotions = viewModel.promotionsData.value!!
        assertEquals(listOf("Moonlit Courier"), promotions.map { it.headline })

        viewModel.onPromotionClick(0, promotions.first())
        assertEquals(1001L, (viewModel.navigationEvent.value!!.peekContent() as SeriesNavigation).id)
    }

    @Test
    fun aFailedFetchShowsItsErrorAndEndsTheLoading() {
        val offline = object : PromotionRepository {
            override suspend fun getPromotionItems(): Result<List<Promotion>> = Failure(IOException("offline"))
            override suspend fun setItemViewed(itemId: Long): Result<Unit> = Failure(IOException("offline"))
            override suspend fun setItemClaimed(itemId: Long): Result<Unit> = Failure(IOException("offline"))
        }
        val viewModel = PromotionViewModel(offline)

        runBlocking { viewModel.loadPromotions() }
        // the screen's message toast shows the error, and its spinner goes away
        assertEquals("offline", (viewModel.messageEvent.value!!.peekContent() as Message).message)
        assertEquals(LoadingState.Loaded, viewModel.state.value)
    }
}
