/*
 * Declares an empty final class with no members or runtime behavior.
 */
package com.lantania.data.repository.user;

public final class HiltWrapper_UserRepositoryModule {
}
