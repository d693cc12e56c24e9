/*
 * Empty final class with no members, so it holds no state and has no behaviour.
 */
package com.lantania.data.repository.ads;

public final class HiltWrapper_AdsRepositoryModule {
}
