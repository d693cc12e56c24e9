/*
 * Turns each qualified Retrofit into typed service interfaces through `retrofit.create`, which
 * returns a proxy implementing the interface. Each provider picks its host with the
 * `RetrofitService` qualifier. Eighteen use LEGACY_API, while `NewHomeService` uses API,
 * `ContentService` RESOURCE, `TelepathyService` TELEPATHY_API, `PingService` PING_LEGACY_API and
 * `EventService` EVENT_API. Nothing here is scoped, so each injection runs the Retrofit provider
 * again and creates a new proxy.
 */
package com.lantania.data.di

import com.lantania.data.api.service.AnalyticsService
import com.lantania.data.api.service.ApplicationService
import com.lantania.data.api.service.AuthService
import com.lantania.data.api.service.BrowseService
import com.lantania.data.api.service.CollectionService
import com.lantania.data.api.service.CommentService
import com.lantania.data.api.service.ContentService
import com.lantania.data.api.service.EventService
import com.lantania.data.api.service.GenreService
import com.lantania.data.api.service.InboxService
import com.lantania.data.api.service.LayoutService
import com.lantania.data.api.service.LibraryService
import com.lantania.data.api.service.MarketingService
import com.lantania.data.api.service.NewHomeService
import com.lantania.data.api.service.PingService
import com.lantania.data.api.service.PurchaseService
import com.lantania.data.api.service.RedeemCodeService
import com.lantania.data.api.service.SearchService
import com.lantania.data.api.service.SeriesService
import com.lantania.data.api.service.SupportService
import com.lantania.data.api.service.TagService
import com.lantania.data.api.service.TelepathyService
import com.lantania.data.api.service.UserService
import app.di.ApiType
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class RetrofitServiceModule {
    /**
     * Relative paths on `SeriesService` resolve against `legacyApiBaseUrl`, with
     * `TapasApiInterceptor` and 30-second timeouts.
     */
    @Provides
    @JvmName("provideSeriesService\$remote_prodRelease")
    internal fun provideSeriesService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): SeriesService = retrofit.create(SeriesService::class.java)

    /**
     * Changing this qualifier moves every `BrowseService` endpoint to another base URL.
     */
    @Provides
    @JvmName("provideBrowseService\$remote_prodRelease")
    internal fun provideBrowseService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): BrowseService = retrofit.create(BrowseService::class.java)

    /**
     * The only service on `apiBaseUrl`; it still shares the API client's interceptor and timeouts.
     */
    @Provides
    @JvmName("provideNewHomeService\$remote_prodRelease")
    internal fun provideNewHomeService(
        @RetrofitService(hostType = ApiType.API)
        retrofit: Retrofit
    ): NewHomeService = retrofit.create(NewHomeService::class.java)

    /**
     * Resource calls carry only the Content-Source and Accept headers, with no
     * `TapasApiInterceptor` and default timeouts.
     */
    @Provides
    @JvmName("provideContentService\$remote_prodRelease")
    internal fun provideContentService(
        @RetrofitService(hostType = ApiType.RESOURCE)
        retrofit: Retrofit
    ): ContentService = retrofit.create(ContentService::class.java)

    /**
     * Without `validateEagerly`, Retrofit checks a method's annotations only when that method is
     * first called.
     */
    @Provides
    @JvmName("provideApplicationService\$remote_prodRelease")
    internal fun provideApplicationService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): ApplicationService = retrofit.create(ApplicationService::class.java)

    /**
     * Whatever `TapasApiInterceptor` adds to requests also applies to auth calls.
     */
    @Provides
    @JvmName("provideAuthService\$remote_prodRelease")
    internal fun provideAuthService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): AuthService = retrofit.create(AuthService::class.java)

    /**
     * A new `UserService` proxy is created each time this provider runs.
     */
    @Provides
    @JvmName("provideUserService\$remote_prodRelease")
    internal fun provideUserService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): UserService = retrofit.create(UserService::class.java)

    /**
     * Differs from the legacy services only in base URL; the client is the same kind.
     */
    @Provides
    @JvmName("provideTelepathyService\$remote_prodRelease")
    internal fun provideTelepathyService(
        @RetrofitService(hostType = ApiType.TELEPATHY_API)
        retrofit: Retrofit
    ): TelepathyService = retrofit.create(TelepathyService::class.java)

    /**
     * Comment responses are parsed by the Json instance from `AppServiceLocator.createJson()`.
     */
    @Provides
    @JvmName("provideCommentService\$remote_prodRelease")
    internal fun provideCommentService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): CommentService = retrofit.create(CommentService::class.java)

    /**
     * `create` throws `IllegalArgumentException` when its argument is not an interface.
     */
    @Provides
    @JvmName("provideGenreService\$remote_prodRelease")
    internal fun provideGenreService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): GenreService = retrofit.create(GenreService::class.java)

    /**
     * Purchase calls are bound by the API client's 30-second read and connect limits.
     */
    @Provides
    @JvmName("providePurchaseService\$remote_prodRelease")
    internal fun providePurchaseService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): PurchaseService = retrofit.create(PurchaseService::class.java)

    /**
     * Search endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideSearchService\$remote_prodRelease")
    internal fun provideSearchService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): SearchService = retrofit.create(SearchService::class.java)

    /**
     * Tag endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideTagService\$remote_prodRelease")
    internal fun provideTagService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): TagService = retrofit.create(TagService::class.java)

    /**
     * Collection endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideCollectionService\$remote_prodRelease")
    internal fun provideCollectionService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): CollectionService = retrofit.create(CollectionService::class.java)

    /**
     * Marketing endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideMarketingService\$remote_prodRelease")
    internal fun provideMarketingService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): MarketingService = retrofit.create(MarketingService::class.java)

    /**
     * Inbox endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideInboxService\$remote_prodRelease")
    internal fun provideInboxService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): InboxService = retrofit.create(InboxService::class.java)

    /**
     * Library endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideLibraryService\$remote_prodRelease")
    internal fun provideLibraryService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): LibraryService = retrofit.create(LibraryService::class.java)

    /**
     * Ping uses the DEFAULT client, with TLS specs only, no API interceptor and default timeouts.
     */
    @Provides
    @JvmName("providePingService\$remote_prodRelease")
    internal fun providePingService(
        @RetrofitService(hostType = ApiType.PING_LEGACY_API)
        retrofit: Retrofit
    ): PingService = retrofit.create(PingService::class.java)

    /**
     * Analytics goes to the legacy host, not the event or ping hosts.
     */
    @Provides
    @JvmName("provideAnalyticsService\$remote_prodRelease")
    internal fun provideAnalyticsService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): AnalyticsService = retrofit.create(AnalyticsService::class.java)

    /**
     * Layout endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideLayoutService\$remote_prodRelease")
    internal fun provideLayoutService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): LayoutService = retrofit.create(LayoutService::class.java)

    /**
     * Its Retrofit comes from `provideEventApiRetrofit`, which still uses the API client.
     */
    @Provides
    @JvmName("provideEventService\$remote_prodRelease")
    internal fun provideEventService(
        @RetrofitService(hostType = ApiType.EVENT_API)
        retrofit: Retrofit
    ): EventService = retrofit.create(EventService::class.java)

    /**
     * Redeem-code endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideRedeemCodeService\$remote_prodRelease")
    internal fun provideRedeemCodeService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): RedeemCodeService = retrofit.create(RedeemCodeService::class.java)

    /**
     * Support endpoints on the legacy host and API client.
     */
    @Provides
    @JvmName("provideSupportService\$remote_prodRelease")
    internal fun provideSupportService(
        @RetrofitService(hostType = ApiType.LEGACY_API)
        retrofit: Retrofit
    ): SupportService = retrofit.create(SupportService::class.java)
}
