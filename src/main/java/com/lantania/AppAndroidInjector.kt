package com.lantania

import analytics.AnalyticsHelper
import app.billing.BillingManager
import app.core.ui.settings.favegenre.SettingsFaveGenreViewModel
import app.di.AppComponent
import com.lantania.base.BaseActivity
import com.lantania.base.BaseActivity_MembersInjector
import com.lantania.base.BaseBottomDialogFragment
import com.lantania.base.BaseBottomDialogFragment_MembersInjector
import com.lantania.base.BaseDialogFragment
import com.lantania.base.BaseDialogFragment_MembersInjector
import com.lantania.base.BaseFragment
import com.lantania.base.BaseFragment_MembersInjector
import com.lantania.base.BaseViewModel_MembersInjector
import com.lantania.reminder.FeedReminderReceiver
import com.lantania.ui.report.EpisodeReportActivity
import com.lantania.ui.report.EpisodeReportConfirmDialog
import com.lantania.ui.report.EpisodeReportSheet
import com.lantania.ui.settings.favegenre.SettingsFaveGenreFragment
import com.lantania.ui.creator.list.CreatorListFragment
import com.lantania.data.cache.OldPreferenceHelper
import com.lantania.data.di.ApiServiceModule
import com.lantania.data.di.PreferenceModule
import com.lantania.data.di.`ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory`
import com.lantania.data.model.PaginationMapper
import com.lantania.data.model.layout.BannerMapper
import com.lantania.data.model.user.CreatorMapper
import com.lantania.data.repository.creator.CreatorDataRepository_Factory
import creatorlist.CreatorListViewModel
import com.lantania.ui.genre.SeriesByGenreFragment
import seriesbygenre.SeriesByGenreViewModel
import retrofit2.Retrofit
import sheetbase.CheckInEventActions
import sortsheet.SortSheetViewModel
import librarysort.LibrarySortViewModel
import com.lantania.ui.filtersheet.BaseFilterSheetFragment
import com.lantania.ui.filtersheet.home.HomeFilterViewModel
import com.lantania.ui.starterpack.ExplorePackFragment
import com.lantania.ui.starterpack.PremiumPackFragment
import com.lantania.ui.starterpack.StarterPackFragment
import com.lantania.ui.preview.PreviewFragment
import com.lantania.ui.preview.PreviewListSheetFragment
import preview.PreviewViewModel
import com.lantania.data.model.ImageMapper
import com.lantania.data.model.marketing.CheckInChallengeMapper
import com.lantania.data.model.marketing.MasterKeyStatusMapper
import com.lantania.data.model.marketing.StarterPackMapper
import com.lantania.data.model.series.KeyTimerMapper
import com.lantania.data.model.series.SeriesAnnouncementMapper
import com.lantania.data.model.series.SeriesLanguageLinkMapper
import com.lantania.data.model.series.SeriesMapper
import com.lantania.data.model.user.UserMapper
import com.lantania.data.repository.marketing.CheckInDataRepository
import com.lantania.data.repository.marketing.StarterPackDataRepository
import helper.RecyclerViewHelper
import sn.StarterPackViewModel
import home.HomeStarterPackViewModel
import com.lantania.ui.bottomsheet.HomeStarterPackSheet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import navigation.NavCommand
import recommendation.FavoriteGenreUseCase
import reportui.EpisodeReportViewModel
import tracing.ApiTraceHelper

/**
 * The dagger-android injector of the app's graph (TapasApplication hands it on as its
 * HasAndroidInjector): it sets the injected fields of the dagger-android screens (BaseActivity,
 * BaseFragment, BaseBottomDialogFragment, BaseDialogFragment) through their members injectors, and the
 * feed reminder's receiver, from the providers of [appComponent]. The screens hand [dispatching] on to their child fragments.
 */
class AppAndroidInjector(private val appComponent: AppComponent) : AndroidInjector<Any> {

    // @Singleton classes with @Inject constructors: one instance for the app.
    private val navCommand: Provider<NavCommand> = Provider { navCommandInstance }
    private val navCommandInstance by lazy { NavCommand() }
    private val apiTraceHelper: Provider<ApiTraceHelper> = Provider { apiTraceHelperInstance }
    private val apiTraceHelperInstance by lazy { ApiTraceHelper() }

    @Suppress("UNCHECKED_CAST")
    private val analyticsHelper = appComponent.analyticsHelper as Provider<AnalyticsHelper>

    @Suppress("UNCHECKED_CAST")
    private val billingManager = appComponent.billingManager as Provider<BillingManager>

    /**
     * The screens' own @Inject viewModelFactory: their view models from the graph's providers
     * (the settings favourite-genre page: the list and the add/remove use cases; the episode report
     * screen: the report types and the episode report; the creator list: the creators' pages; the
     * series of a genre; the sort sheet, the library's sort sheet and the home's filter sheet; the
     * starter pack and its pages: the pack, master keys and
     * check-in repositories over the app's services; the home's starter pack sheet: its master keys;
     * the preview of a series: its episodes).
     */
    private val screenViewModelFactory: ViewModelProvider.Factory by lazy {
        viewModelFactory {
            initializer {
                val repository = appComponent.favoriteGenreRepository.get()
                SettingsFaveGenreViewModel(FavoriteGenreUseCase(repository, 0), FavoriteGenreUseCase(repository, 1))
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer {
                EpisodeReportViewModel(appComponent.appRepository.get(), appComponent.episodeRepository.get())
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer {
                val service = `ApiServiceModule_ProvideLayoutService$data_prodReleaseFactory`
                    .`provideLayoutService$data_prodRelease`(ApiServiceModule(), appComponent.retrofit.get() as Retrofit)
                CreatorListViewModel(CreatorDataRepository_Factory.newInstance(service, CreatorMapper(), BannerMapper(), PaginationMapper()))
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer {
                SeriesByGenreViewModel(appComponent.genreRepository.get())
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer { SortSheetViewModel().also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) } }
            initializer { LibrarySortViewModel().also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) } }
            initializer { HomeFilterViewModel().also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) } }
            initializer {
                StarterPackViewModel(
                    starterPackRepository(),
                    CheckInDataRepository(appComponent.provideMarketingService(), CheckInChallengeMapper())
                ).also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer {
                HomeStarterPackViewModel(starterPackRepository())
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
            initializer {
                PreviewViewModel(appComponent.seriesRepository.get(), appComponent.episodeRepository.get())
                    .also { BaseViewModel_MembersInjector.injectAnalyticsHelper(it, analyticsHelper.get()) }
            }
        }
    }

    /** The starter pack's repository (the pack, its master keys) over the app's services. */
    private fun starterPackRepository(): StarterPackDataRepository {
        val seriesMapper = SeriesMapper(ImageMapper(), UserMapper(ImageMapper()), KeyTimerMapper(), SeriesAnnouncementMapper(), SeriesLanguageLinkMapper())
        return StarterPackDataRepository(
            appComponent.provideUserService(), appComponent.provideMarketingService(),
            appComponent.retrofitServiceModule.provideCollectionService(appComponent.retrofit.get() as Retrofit),
            seriesMapper, StarterPackMapper(seriesMapper), MasterKeyStatusMapper()
        )
    }

    /** Looks a class up by name: every dagger-android screen class is served by this injector. */
    private val factories = object : AbstractMap<String, Provider<AndroidInjector.Factory<*>>>() {
        private val factory = Provider<AndroidInjector.Factory<*>> {
            AndroidInjector.Factory<Any> { this@AppAndroidInjector }
        }

        override val entries: Set<Map.Entry<String, Provider<AndroidInjector.Factory<*>>>> get() = emptySet()

        override fun containsKey(key: String): Boolean = get(key) != null

        override fun get(key: String): Provider<AndroidInjector.Factory<*>>? {
            val type = runCatching { Class.forName(key) }.getOrNull() ?: return null
            return factory.takeIf { injected.any { it.isAssignableFrom(type) } }
        }
    }

    val dispatching: DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance(emptyMap(), factories)

    private val dispatchingProvider: Provider<DispatchingAndroidInjector<Any>> = Provider { dispatching }

    override fun inject(instance: Any) {
        when (instance) {
            is BaseActivity -> BaseActivity_MembersInjector.create(
                dispatchingProvider, navCommand, analyticsHelper, billingManager
            ).injectMembers(instance)
            is BaseFragment -> {
                BaseFragment_MembersInjector.create(
                    dispatchingProvider, apiTraceHelper, analyticsHelper
                ).injectMembers(instance)
                when (instance) {
                    is SettingsFaveGenreFragment -> instance.viewModelFactory = screenViewModelFactory
                    is StarterPackFragment -> instance.viewModelFactory = screenViewModelFactory
                    is PremiumPackFragment -> instance.viewModelFactory = screenViewModelFactory
                    is ExplorePackFragment -> {
                        instance.viewModelFactory = screenViewModelFactory
                        instance.recyclerViewHelper = RecyclerViewHelper()
                    }
                    is CreatorListFragment -> instance.viewModelFactory = screenViewModelFactory
                    is SeriesByGenreFragment -> instance.viewModelFactory = screenViewModelFactory
                    is CheckInEventActions -> instance.viewModelFactory = screenViewModelFactory
                    is BaseFilterSheetFragment<*> -> instance.viewModelFactory = screenViewModelFactory
                    is PreviewFragment -> instance.viewModelFactory = screenViewModelFactory
                    is PreviewListSheetFragment -> instance.viewModelFactory = screenViewModelFactory
                }
            }
            is BaseBottomDialogFragment -> {
                BaseBottomDialogFragment_MembersInjector.create(
                    analyticsHelper, dispatchingProvider
                ).injectMembers(instance)
                if (instance is HomeStarterPackSheet) instance.viewModelFactory = screenViewModelFactory
            }
            is BaseDialogFragment -> BaseDialogFragment_MembersInjector.create(
                dispatchingProvider, analyticsHelper
            ).injectMembers(instance)
            is FeedReminderReceiver -> appComponent.contextModule.context.let {
                instance.preference = OldPreferenceHelper(it, PreferenceModule().provideSharedPreference(it))
            }
            else -> dispatching.inject(instance)
        }
        // The report screen: the activity, its sheet and confirm dialog share one view model.
        when (instance) {
            is EpisodeReportActivity -> instance.viewModelFactory = screenViewModelFactory
            is EpisodeReportSheet -> instance.viewModelFactory = screenViewModelFactory
            is EpisodeReportConfirmDialog -> instance.viewModelFactory = screenViewModelFactory
        }
    }

    private companion object {
        val injected = listOf(
            BaseActivity::class.java, BaseFragment::class.java,
            BaseBottomDialogFragment::class.java, BaseDialogFragment::class.java
        )
    }
}
