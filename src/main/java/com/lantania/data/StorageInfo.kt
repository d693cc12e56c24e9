/*
 * Content root path and a buffer size, the latter typed Long as 4096L.
 */
package com.lantania.data

object StorageInfo {
    const val CONTENT_ROOT = "/contents_v2"
    const val BUFFER_SIZE = 4096L
}
