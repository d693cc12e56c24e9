/*
 * Pairs a view model class with the function that builds it from creation extras.
 */
package app.lifecycle.creation

import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass

class ViewModelInitializer<T : ViewModel>(
    internal val clazz: KClass<T>,
    internal val initializer: (CreationExtras) -> T
)
