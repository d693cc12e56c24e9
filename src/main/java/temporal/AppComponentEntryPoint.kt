package temporal

/**
 * The application graph as the start-up initializers reach it through EntryPoints.get.
 */
interface AppComponentEntryPoint
