/*
 * A final class left without fields, methods or an explicit constructor.
 */
package com.lantania.data.repository.auth;

public final class HiltWrapper_AuthRepositoryModule {
}
