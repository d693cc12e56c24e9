package com.lantania.data.repository.redeemcode;

/**
 * Final class with no members, so it carries no state or behavior.
 */
public final class HiltWrapper_RedeemCodeRepositoryModule {
}
