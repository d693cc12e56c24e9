package startup

/**
 * What the analytics start-up initializer (com.lantania.init.AnalyticsInitializer) declares as its
 * result; like every BaseInitializer it hands back Unit, so nothing reads it.
 */
interface StartupResult
