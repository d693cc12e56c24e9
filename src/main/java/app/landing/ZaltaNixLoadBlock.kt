package app.landing

import kotlinx.coroutines.CoroutineScope

/** Runs [loader] as the block that ZaltaNixLoadUseCase hands to withContext. */
class ZaltaNixLoadBlock(private val loader: ZaltaNixLoader) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loader.load()
}
