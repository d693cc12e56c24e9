/*
 * Injects this initializer's own fields through the Application's Dagger injector before
 * BaseInitializer.create builds the component, so createComponent can use them.
 */
package com.lantania

import android.content.Context
import dagger.android.HasAndroidInjector

abstract class DaggerInitializer<T : Any> : BaseInitializer<T>() {

    final override fun create(context: Context): T {
        (context as HasAndroidInjector).androidInjector().inject(this)
        return super.create(context)
    }
}
