package com.lantania.data.repository.purchase;

/**
 * Declares nothing; an instance carries no state and the class cannot be subclassed.
 */
public final class HiltWrapper_PurchaseRepositoryModule {
}
