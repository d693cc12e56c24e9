package com.lantania.data.di

import javax.inject.Qualifier

/**
 * Used to define [ClientType] to bind to the corresponding OkHttpClient
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpClient(val clientType: ClientType)
