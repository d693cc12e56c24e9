/*
 * Adapts the androidx.startup Initializer so subclasses build their component from the
 * Application: create casts the context to Application, and dependencies declares none.
 */
package com.lantania

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.Initializer

abstract class BaseInitializer<T : Any> : Initializer<T> {

    abstract fun createComponent(application: Application): T

    @SuppressLint("LogNotTimber")
    override fun create(context: Context): T {
        return createComponent(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
