package com.lantania.data.di

import app.di.ApiType
import javax.inject.Qualifier

/**
 * Used to define which instance of retrofit client should be provided
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class RetrofitService(val hostType: ApiType)
