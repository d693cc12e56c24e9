/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.lantania.data.repository.analytics;

public final class HiltWrapper_AnalyticsRepositoryModule {
}
