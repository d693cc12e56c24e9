package com.lantania.common.glide

import android.content.Context
import android.os.Build
import cache.CacheStrategy
import com.bumptech.glide.c_2
import com.bumptech.glide.f_2
import com.bumptech.glide.k_2
import com.lantania.model.EncryptedImage
import com.lantania.model.GlideModelImage
import image.EncryptedThumbnail
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit
import app.transport.factory.LoaderFactory
import modelloader.ContextLoaderFactory
import module.AppModule
import network.HttpLoaderFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import options.OptionsProvider
import request.ImageTransformation
import resources.AppColors

/**
 * Both overrides take the builder, glide and registry types as they are passed in; options go on
 * the builder, and loaders go on the registry.
 */
class TapasGlideModule : AppModule() {

    override fun applyOptions(context: Context, builder: f_2) {
        val requestOption = ImageTransformation().cacheStrategy(CacheStrategy.STANDARD)
            .placeholder(AppColors.default_placeholder_color)
            .applyDefaults()
            .enabled(true)

        builder.m = OptionsProvider(requestOption, 22)
    }

    /**
     * A new OkHttpClient is built on each call and used only by the HTTP loader factory below,
     * with durations of 10, 10 and 5 seconds.
     */
    override fun registerComponents(context: Context, glide: c_2, registry: k_2) {
        val okHttpClient = OkHttpClient.Builder().apply {
            connectionPool(ConnectionPool(10))
            a(10L, TimeUnit.SECONDS)
            c(10L, TimeUnit.SECONDS)
            d(5L, TimeUnit.SECONDS)
        }.build()

        registry.l(
            HttpLoaderFactory(okHttpClient)
        )

        // Encrypted image loader
        // Access-ordered map that is not retained
        LinkedHashMap<Any, Any>(100, 0.75f, true)
        // Each model class maps to InputStream with its own factory; the number passed in is all
        // that tells the two LoaderFactory instances apart.
        registry.a(
            EncryptedThumbnail::class.java,
            InputStream::class.java,
            LoaderFactory(2)
        )
        registry.a(
            EncryptedImage::class.java,
            InputStream::class.java,
            LoaderFactory(1)
        )
        // Unlike the encrypted loaders, this factory holds the Context passed in here.
        registry.a(
            GlideModelImage::class.java,
            InputStream::class.java,
            ContextLoaderFactory(
                    context, 8
                )
        )

        // Runs only below API 31 (Build.VERSION_CODES.S); on S and later the webp integration is
        // never registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            com.bumptech.glide.integration.webp.b_2().O(context, glide, registry)
    }
}
