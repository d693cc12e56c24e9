package com.lantania.data.di

/**
 * Define your own ClientType here if you need multiple instances of HttpClient.
 */
enum class ClientType {
    /**
     * Each value keys one HttpClient-qualified binding; adding one needs a matching provider.
     */
    DEFAULT,
    API,
    VIEWER_IMAGE
}
