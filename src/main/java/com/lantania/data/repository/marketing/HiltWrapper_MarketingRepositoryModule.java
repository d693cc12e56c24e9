/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.lantania.data.repository.marketing;

public final class HiltWrapper_MarketingRepositoryModule {
}
