/*
 * Adapts androidx.startup initializers to one hook. create casts the context it is given to
 * Application and calls initialize; no dependencies are declared unless a subclass overrides
 * dependencies.
 */
package com.lantania.init

import android.app.Application
import android.content.Context
import androidx.startup.Initializer as LifecycleState

abstract class BaseInitializer<T : Any> : LifecycleState<T> {

    abstract fun initialize(app: Application)

    final override fun create(context: Context): T {
        initialize(context as Application)
        return Unit as T
    }

    override fun dependencies(): List<Class<out LifecycleState<*>>> {
        return emptyList()
    }
}
