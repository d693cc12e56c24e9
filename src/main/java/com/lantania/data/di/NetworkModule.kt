/*
 * Builds the OkHttpClient variants and one Retrofit for each ApiType host, and Dagger wires them
 * together through the `HttpClient` and `RetrofitService` qualifiers. Four Retrofit providers take
 * the API-qualified client, which runs `TapasApiInterceptor`. The ping provider takes the plain
 * DEFAULT client, and the resource provider builds its own client inline. Every Retrofit gets a
 * JSON converter from `AppServiceLocator.createJson()` and reads its base URL from
 * `EnvironmentConfigs` each time its provider runs.
 */
package com.lantania.data.di

import app.di.ApiType
import app.di.EnvironmentConfigs
import com.lantania.data.api.TapasApiInterceptor
import com.lantania.data.api.ViewerImageInterceptor
import dagger.Module
import dagger.Provides
import okhttp3.ConnectionSpec
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serialization.AppServiceLocator
import java.util.concurrent.TimeUnit

/**
 * Provides Retrofit and OkHttpClient instances.
 */
@Module
object NetworkModule {
    /**
     * Legacy host; its calls pass through `TapasApiInterceptor` with 30-second read and connect
     * timeouts.
     */
    @Provides
    @RetrofitService(hostType = ApiType.LEGACY_API)
    fun provideApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): Retrofit {
        // `run` makes the Builder the receiver, so the last expression, `build()`, is the value
        // returned.
        return Retrofit.Builder().run {
            client(client)
            // Bodies are read and written with kotlinx.serialization, declared as
            // application/json.
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            // Retrofit rejects a base URL whose path does not end in a slash.
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().legacyApiBaseUrl())
            build()
        }
    }

    /**
     * Same setup as the legacy provider, but aimed at `apiBaseUrl`.
     */
    @Provides
    @RetrofitService(hostType = ApiType.API)
    fun provideHomeApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().run {
            client(client)
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().apiBaseUrl())
            build()
        }
    }

    /**
     * Telepathy host, using the same API-qualified client.
     */
    @Provides
    @RetrofitService(hostType = ApiType.TELEPATHY_API)
    fun provideTelepathyApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().run {
            client(client)
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().telepathyApiBaseUrl())
            build()
        }
    }

    /**
     * Event host, using the same API-qualified client.
     */
    @Provides
    @RetrofitService(hostType = ApiType.EVENT_API)
    fun provideEventApiRetrofit(
        @HttpClient(clientType = ClientType.API)
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().run {
            client(client)
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().eventApiBaseUrl())
            build()
        }
    }

    /**
     * Ping uses the DEFAULT client, so its requests skip `TapasApiInterceptor` and keep OkHttp's
     * default timeouts.
     */
    @Provides
    @RetrofitService(hostType = ApiType.PING_LEGACY_API)
    fun providePingRetrofit(
        @HttpClient(clientType = ClientType.DEFAULT)
        client: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().run {
            client(client)
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().pingLegacyApiBaseUrl())
            build()
        }
    }

    /**
     * Takes no injected client and instead builds a private one each time it is called.
     */
    @Provides
    @RetrofitService(hostType = ApiType.RESOURCE)
    fun provideContentRetrofit(): Retrofit {
        return Retrofit.Builder().run {
            // Resources are requested with a separate client that does not carry the API interceptor
            baseUrl(EnvironmentConfigs.getEnvironmentConfig().resourceBaseUrl())
            addConverterFactory(AppServiceLocator.createJson().asConverterFactory("application/json".toMediaType()))
            client(OkHttpClient.Builder().run {
                // As a network interceptor it sees each request actually sent, redirects included,
                // and `header()` overwrites any earlier value.
                addNetworkInterceptor(Interceptor { chain ->
                    return@Interceptor chain.proceed(
                        chain.request().newBuilder().run {
                            // `MultipartBody.FORM` renders as multipart/form-data.
                            header("Content-Source", MultipartBody.FORM.toString())
                            header("Accept", "application/json")
                            build()
                        }
                    )
                })
                build()
            })
            build()
        }
    }

    /**
     * Unqualified binding that delegates to the viewer-image builder, so downloads get its
     * interceptor and 20-second timeouts in a fresh client per call.
     */
    @Provides
    fun provideDownloadHttpClient(
        viewerImageInterceptor: ViewerImageInterceptor
    ): OkHttpClient {
        return provideViewerImageHttpClient(viewerImageInterceptor)
    }

    /**
     * No interceptors and default timeouts; only the TLS specs are set.
     */
    @Provides
    @HttpClient(clientType = ClientType.DEFAULT)
    @JvmName("provideBaseHttpClient\$remote_prodRelease")
    internal fun provideBaseHttpClient(): OkHttpClient {
        return OkHttpClient.Builder().run {
            // OkHttp tries the specs in order, falling back to the compatible spec for servers
            // that need older ciphers.
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            build()
        }
    }

    /**
     * `TapasApiInterceptor` is an application interceptor, so it runs once per call, outside
     * retries and redirects.
     */
    @Provides
    @HttpClient(clientType = ClientType.API)
    @JvmName("provideApiHttpClient\$remote_prodRelease")
    internal fun provideApiHttpClient(
        apiInterceptor: TapasApiInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().run {
            addInterceptor(apiInterceptor)
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS))
            // 30 second timeouts
            readTimeout(30, TimeUnit.SECONDS)
            connectTimeout(30, TimeUnit.SECONDS)
            // Replaces the spec list set above
            connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            build()
        }
    }

    /**
     * `provideDownloadHttpClient` also calls this, so any change here affects both bindings.
     */
    @Provides
    @HttpClient(clientType = ClientType.VIEWER_IMAGE)
    fun provideViewerImageHttpClient(
        viewerImageInterceptor: ViewerImageInterceptor
    ): OkHttpClient {
        return OkHttpClient.Builder().run {
            addInterceptor(viewerImageInterceptor)
            // 20 second timeouts
            readTimeout(20, TimeUnit.SECONDS)
            connectTimeout(20, TimeUnit.SECONDS)
            build()
        }
    }
}
