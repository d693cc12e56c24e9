/*
 * Supplies Glide with model loaders that produce InputStreams, and kind chooses between a loader
 * that wraps the registry's GenreUiState loader and one of two EncryptedImageLoader variants.
 */
package app.transport.factory

import cd.DelegatingLoader
import com.bumptech.glide.load.model.GlideUrl as GenreUiState
import com.bumptech.glide.load.model.ModelLoader as Loader
import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderProvider
import com.bumptech.glide.load.model.MultiModelLoaderFactory as CommentBindingBase
import app.encryptedimage.EncryptedImageLoader

import java.io.InputStream

/**
 * A factory for building loaders for [InputStream]s, picked by [kind].
 */
class LoaderFactory(val kind: Int) : LoaderProvider<Any, InputStream> {
    override fun build(registry: CommentBindingBase): Loader<Any, InputStream> {
        // Kind 0 wraps the registry's GenreUiState-to-InputStream loader. Kind 1 builds
        // EncryptedImageLoader(0), and every other kind builds EncryptedImageLoader(1).
        return if (kind != 0) {
            if (kind != 1) {
                val build = registry.build(
                    GenreUiState::class.java,
                    InputStream::class.java
                )
                EncryptedImageLoader(1)
            } else {
                EncryptedImageLoader(0)
            }
        } else {
            // The wrapped loader is fetched from the registry each time build runs, so it uses
            // whatever GenreUiState loader is registered at that moment.
            DelegatingLoader(
                registry.build(
                    GenreUiState::class.java,
                    InputStream::class.java
                ), 1
            )
        }
    }

    /**
     * The factory holds no resources between builds, so there is nothing to release here.
     */
    override fun teardown() {}
}
