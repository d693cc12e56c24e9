package app.transport.factory

import cd.CommentBindingBase
import cd.DelegatingLoader
import cd.GenreUiState
import cd.Loader
import cd.LoaderProvider
import app.encryptedimage.SimpleLoader

import java.io.InputStream

/**
 * A factory for building loaders for [InputStream]s, picked by [kind].
 */
class LoaderFactory(val kind: Int) : LoaderProvider {
    override fun build(registry: CommentBindingBase): Loader<GenreUiState, InputStream> {
        // Kind 0 wraps the registry's GenreUiState-to-InputStream loader. Kind 1 builds
        // SimpleLoader(0), and every other kind builds SimpleLoader(1).
        return if (kind != 0) {
            if (kind != 1) {
                val build = registry.build(
                    GenreUiState::class.java,
                    InputStream::class.java
                )
                SimpleLoader(1)
            } else {
                SimpleLoader(0)
            }
        } else {
            DelegatingLoader(
                registry.build(
                    GenreUiState::class.java,
                    InputStream::class.java
                ), 1
            )
        }
    }
}
