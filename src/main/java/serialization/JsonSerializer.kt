package serialization

import kotlinx.serialization.json.Json

/**
 * The Json that preference values are stored with: the app's one Json (AppServiceLocator).
 */
object JsonSerializer {
    val autoJson: Json get() = AppServiceLocator.json()
}
