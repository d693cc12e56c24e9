/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.lantania.data.download;

public final class HiltWrapper_StorageManagerModule {
}
