package resource

import android.content.Context

/** The app's resources for view models: strings by id. */
class ResourceProvider(private val context: Context) {
    fun getString(id: Int): String = context.getString(id)
}
