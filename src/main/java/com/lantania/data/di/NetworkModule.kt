package com.lantania.data.di

import app.backgesture.AppServiceLocator
import app.di.ApiType
import app.di.EnvironmentConfigs
import com.bumptech.glide.e_2
import com.lantania.data.api.TapasApiInterceptor
import com.lantania.data.api.ViewerImageInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import q00.t0_2
import q00.u0_2
import java.util.concurrent.TimeUnit

/**
 * Provides Retrofit and OkHttpClient instances.
 */
@Module
object NetworkModule {
    /**
     * Legacy host over the API client, so requests pass through TapasApiInterceptor with 30 second
     * timeouts. The four API-client providers differ only in base URL.
     */
    @Provides
    @RetrofitService(hostType = ApiType.LEGACY_API)
    fun provideApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): u0_2 {
        // run returns its last expression, so the final call here must stay last.
        return t0_2().run {
            a = client
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            b(EnvironmentConfigs.getEnvironmentConfig().legacyApiBaseUrl())
            c()
        }
    }

    @Provides
    @RetrofitService(hostType = ApiType.API)
    fun provideHomeApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): u0_2 {
        return t0_2().run {
            a = client
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            b(EnvironmentConfigs.getEnvironmentConfig().apiBaseUrl())
            c()
        }
    }

    @Provides
    @RetrofitService(hostType = ApiType.TELEPATHY_API)
    fun provideTelepathyApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): u0_2 {
        return t0_2().run {
            a = client
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            b(EnvironmentConfigs.getEnvironmentConfig().telepathyApiBaseUrl())
            c()
        }
    }

    @Provides
    @RetrofitService(hostType = ApiType.EVENT_API)
    fun provideEventApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): u0_2 {
        return t0_2().run {
            a = client
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            b(EnvironmentConfigs.getEnvironmentConfig().eventApiBaseUrl())
            c()
        }
    }

    /**
     * Ping uses the DEFAULT client: no TapasApiInterceptor and the builder's default timeouts, but
     * the same two connection specs.
     */
    @Provides
    @RetrofitService(hostType = ApiType.PING_LEGACY_API)
    fun providePingRetrofit(
        @HttpClient(clientType = ClientType.DEFAULT)
        client: OkHttpClient
    ): u0_2 {
        return t0_2().run {
            a = client
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            b(EnvironmentConfigs.getEnvironmentConfig().pingLegacyApiBaseUrl())
            c()
        }
    }

    /**
     * Takes no injected client; a new client is built here on each provision.
     */
    @Provides
    @RetrofitService(hostType = ApiType.RESOURCE)
    fun provideContentRetrofit(): u0_2 {
        return t0_2().run {
            // Resources are requested with a separate client that does not carry the API interceptor
            b(EnvironmentConfigs.getEnvironmentConfig().resourceBaseUrl())
            a(
                e_2.j(
                    AppServiceLocator.createJson(),
                    MediaType.e.a("application/json")
                )
            )
            a = OkHttpClient.Builder().run {
                // Every resource request gets Content-Source and Accept headers added before it is
                // sent.
                d.add(Interceptor { chain ->
                    return@Interceptor chain.proceed(
                        chain.request().newBuilder().run {
                            a("Content-Source", MultipartBody.g.a)
                            a("Accept", "application/json")
                            build()
                        }
                    )
                })
                build()
            }
            c()
        }
    }

    /**
     * Unqualified binding that calls the viewer-image provider directly, so it gets a separate
     * instance configured the same way.
     */
    @Provides
    fun provideDownloadHttpClient(
        viewerImageInterceptor: ViewerImageInterceptor
    ): OkHttpClient {
        return provideViewerImageHttpClient(viewerImageInterceptor)
    }

    @Provides
    @HttpClient(clientType = ClientType.DEFAULT)
    internal fun provideBaseHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().run {
            // Two specs are allowed here, unlike the API client, which ends up keeping only the
            // first.
            connectionSpecs(listOf(ConnectionSpec.g, ConnectionSpec.h))
            build()
        }
    }

    @Provides
    @HttpClient(clientType = ClientType.API)
    internal fun provideApiHttpClient(
        apiInterceptor: TapasApiInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().run {
            // Only this client carries TapasApiInterceptor; the viewer-image client adds a
            // different interceptor instead.
            c.add(apiInterceptor)
            connectionSpecs(listOf(ConnectionSpec.g, ConnectionSpec.h))
            // 30 second timeouts
            d(30, TimeUnit.SECONDS)
            c(30, TimeUnit.SECONDS)
            // Replaces the spec list set above
            connectionSpecs(listOf(ConnectionSpec.g))
            build()
        }
    }

    @Provides
    @HttpClient(clientType = ClientType.VIEWER_IMAGE)
    fun provideViewerImageHttpClient(
        viewerImageInterceptor: ViewerImageInterceptor
    ): OkHttpClient {
        // No connectionSpecs call, so OkHttp's default spec list applies to viewer images.
        return OkHttpClient.Builder().run {
            c.add(viewerImageInterceptor)
            // 20 second timeouts
            d(20, TimeUnit.SECONDS)
            c(20, TimeUnit.SECONDS)
            build()
        }
    }
}
