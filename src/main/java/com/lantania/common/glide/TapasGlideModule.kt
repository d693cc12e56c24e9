/*
 * Configures Glide for the whole app: applyOptions sets default request options, and
 * registerComponents swaps Glide's network fetcher for a pooled OkHttp client and adds loaders
 * that turn EncryptedThumbnail, EncryptedImage and GlideModelImage models into InputStreams. Glide
 * runs both hooks while building its instance, so every request sees these settings. WebP support
 * is registered only below API level S.
 */
package com.lantania.common.glide

import android.content.Context
import android.os.Build
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.integration.webp.WebpGlideLibraryModule
import com.bumptech.glide.load.model.GlideUrl
import com.lantania.model.EncryptedImage
import com.lantania.model.GlideModelImage
import app.imagedata.EncryptedThumbnail
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import app.transport.factory.LoaderFactory
import modelloader.ContextLoaderFactory
import com.bumptech.glide.module.AppGlideModule
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import com.bumptech.glide.request.RequestOptions
import resources.AppColors

class TapasGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // AUTOMATIC lets Glide choose per source whether to cache original or decoded data, and
        // disallowHardwareConfig keeps bitmaps out of hardware memory so their pixels stay
        // readable.
        val requestOption = RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .placeholder(AppColors.default_placeholder_color)
            .disallowHardwareConfig()
            .useAnimationPool(true)

        builder.setDefaultRequestOptions(requestOption)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Keeps up to 10 idle connections alive for 5 minutes; connects and reads time out after
        // 10 seconds, writes after 5.
        val okHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
            connectTimeout(10L, TimeUnit.SECONDS)
            readTimeout(10L, TimeUnit.SECONDS)
            writeTimeout(5L, TimeUnit.SECONDS)
        }.build()

        // replace drops Glide's default GlideUrl loaders, so every GlideUrl load goes through this
        // client.
        registry.replace(GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )

        // Encrypted image loader
        // Access-ordered map that is not retained
        LinkedHashMap<Any, Any>(100, 0.75f, true)
        // The two encrypted models share LoaderFactory and differ only in its argument, 2 here and
        // 1 below; append places them after any loaders already registered.
        registry.append(
            EncryptedThumbnail::class.java as Class<Any>,
            InputStream::class.java,
            LoaderFactory(2)
        )
        registry.append(
            EncryptedImage::class.java as Class<Any>,
            InputStream::class.java,
            LoaderFactory(1)
        )
        registry.append(
            GlideModelImage::class.java,
            InputStream::class.java,
            ContextLoaderFactory(
                    context, 8
                )
        )

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            WebpGlideLibraryModule().registerComponents(context, glide, registry)
    }
}
