/*
 * Wraps an input stream, a file, a string or a z_2 value as a ByteProvider whose writeTo copies
 * that source into the given stream through IOUtils. Nothing is read when create is called;
 * copying happens only when writeTo runs.
 */
package com.lantania.data.cache

import bu.z_2
import com.lantania.data.cache.file.ByteProvider
import java.io.File
import java.io.InputStream
import java.io.OutputStream

object ByteProviderUtils {
    fun create(inputStream: InputStream): ByteProvider = object : ByteProvider {
        override fun writeTo(os: OutputStream) {
            IOUtils.copy(inputStream, os)
        }
    }

    fun create(file: File): ByteProvider = object : ByteProvider {
        override fun writeTo(os: OutputStream) {
            IOUtils.copy(file, os)
        }
    }

    fun create(raw: String): ByteProvider = object : ByteProvider {
        override fun writeTo(os: OutputStream) {
            IOUtils.copy(raw, os)
        }
    }

    fun create(jsonObject: z_2): ByteProvider = object : ByteProvider {
        override fun writeTo(os: OutputStream) {
            IOUtils.copy(jsonObject, os)
        }
    }
}
