package seriesdata

import android.content.Context

/**
 * The application-context module of AppComponent: holds the context that the graph's bindings
 * are built with.
 */
class SeriesDataHolder(@JvmField val context: Context)
