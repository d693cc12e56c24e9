/*
 * Dagger module that turns the shared Retrofit instance into implementations of twenty API service
 * interfaces. Each provider calls Retrofit.create, which returns a proxy that builds HTTP calls
 * from the interface's annotations. All services therefore share the base URL, HTTP client and
 * converters configured on that one Retrofit. No provider carries a scope annotation, so Dagger
 * invokes the method again each time the binding is requested, and each call yields a new proxy.
 */
package com.lantania.data.di

import com.lantania.data.api.service.AnalyticsService
import com.lantania.data.api.service.ApplicationService
import com.lantania.data.api.service.AuthService
import com.lantania.data.api.service.BrowseService
import com.lantania.data.api.service.CollectionService
import com.lantania.data.api.service.CommentService
import com.lantania.data.api.service.ContentService
import com.lantania.data.api.service.GenreService
import com.lantania.data.api.service.InboxService
import com.lantania.data.api.service.LayoutService
import com.lantania.data.api.service.LibraryService
import com.lantania.data.api.service.MarketingService
import com.lantania.data.api.service.PingService
import com.lantania.data.api.service.PinnedSeriesService
import com.lantania.data.api.service.PurchaseService
import com.lantania.data.api.service.SearchService
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.SupportService
import com.lantania.data.api.service.TagService
import com.lantania.data.api.service.UserService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * Holds no state. Every provider depends only on its Retrofit argument, so the module can be
 * installed in any component that can supply a Retrofit binding.
 */
@Module
class ApiServiceModule {

    @Provides
    @JvmName("provideAnalyticsService\$data_prodRelease")
    internal fun provideAnalyticsService(retrofit: Retrofit): AnalyticsService =
        retrofit.create(AnalyticsService::class.java)

    @Provides
    @JvmName("provideApplicationService\$data_prodRelease")
    internal fun provideApplicationService(retrofit: Retrofit): ApplicationService =
        retrofit.create(ApplicationService::class.java)

    @Provides
    @JvmName("provideAuthService\$data_prodRelease")
    internal fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @JvmName("provideBrowseService\$data_prodRelease")
    internal fun provideBrowseService(retrofit: Retrofit): BrowseService =
        retrofit.create(BrowseService::class.java)

    @Provides
    @JvmName("provideCollectionService\$data_prodRelease")
    internal fun provideCollectionService(retrofit: Retrofit): CollectionService =
        retrofit.create(CollectionService::class.java)

    @Provides
    @JvmName("provideCommentService\$data_prodRelease")
    internal fun provideCommentService(retrofit: Retrofit): CommentService =
        retrofit.create(CommentService::class.java)

    @Provides
    @JvmName("provideContentService\$data_prodRelease")
    internal fun provideContentService(retrofit: Retrofit): ContentService =
        retrofit.create(ContentService::class.java)

    @Provides
    @JvmName("provideGenreService\$data_prodRelease")
    internal fun provideGenreService(retrofit: Retrofit): GenreService =
        retrofit.create(GenreService::class.java)

    @Provides
    @JvmName("provideInboxService\$data_prodRelease")
    internal fun provideInboxService(retrofit: Retrofit): InboxService =
        retrofit.create(InboxService::class.java)

    @Provides
    @JvmName("provideLayoutService\$data_prodRelease")
    internal fun provideLayoutService(retrofit: Retrofit): LayoutService =
        retrofit.create(LayoutService::class.java)

    @Provides
    @JvmName("provideLibraryService\$data_prodRelease")
    internal fun provideLibraryService(retrofit: Retrofit): LibraryService =
        retrofit.create(LibraryService::class.java)

    @Provides
    @JvmName("provideMarketingService\$data_prodRelease")
    internal fun provideMarketingService(retrofit: Retrofit): MarketingService =
        retrofit.create(MarketingService::class.java)

    @Provides
    @JvmName("providePingService\$data_prodRelease")
    internal fun providePingService(retrofit: Retrofit): PingService =
        retrofit.create(PingService::class.java)

    @Provides
    @JvmName("providePinnedSeriesService\$data_prodRelease")
    internal fun providePinnedSeriesService(retrofit: Retrofit): PinnedSeriesService =
        retrofit.create(PinnedSeriesService::class.java)

    @Provides
    @JvmName("providePurchaseService\$data_prodRelease")
    internal fun providePurchaseService(retrofit: Retrofit): PurchaseService =
        retrofit.create(PurchaseService::class.java)

    @Provides
    @JvmName("provideSearchService\$data_prodRelease")
    internal fun provideSearchService(retrofit: Retrofit): SearchService =
        retrofit.create(SearchService::class.java)

    @Provides
    @JvmName("provideSeriesService\$data_prodRelease")
    internal fun provideSeriesService(retrofit: Retrofit): SeriesService =
        retrofit.create(SeriesService::class.java)

    @Provides
    @JvmName("provideSupportService\$data_prodRelease")
    internal fun provideSupportService(retrofit: Retrofit): SupportService =
        retrofit.create(SupportService::class.java)

    @Provides
    @JvmName("provideTagService\$data_prodRelease")
    internal fun provideTagService(retrofit: Retrofit): TagService =
        retrofit.create(TagService::class.java)

    @Provides
    @JvmName("provideUserService\$data_prodRelease")
    internal fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)
}
