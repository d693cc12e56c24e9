package com.lantania

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import di.AppComponent

abstract class BaseInitializer<T> : Initializer<T> {

    abstract fun createComponent(application: Application): AppComponent

    @SuppressLint("LogNotTimber")
    override fun create(context: Context): T {
        // T must be AppComponent or a supertype of it; the cast is unchecked.
        return (createComponent(context as Application) as T)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
