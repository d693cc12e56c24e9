/*
 * A final class with no fields, methods or explicit constructor declared.
 */
package com.lantania.data.repository.content;

public final class HiltWrapper_ContentRepositoryModule {
}
