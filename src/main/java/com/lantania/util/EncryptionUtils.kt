/*
 * Encrypts downloaded files with AES in CBC mode with PKCS5 padding, and returns streams that
 * decrypt them. Every cipher here is keyed from a file name through generateSecretKey and uses the
 * same ivByte. A file can therefore be decrypted only under the name it was written with, and
 * renaming it breaks decryption. downloadAndEncryptFile writes the ciphertext, and decryptFile or
 * decrypt read it back as plaintext while the caller reads.
 */
package com.lantania.util

import okhttp3.ResponseBody

import okio.buffer
import okio.sink

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionUtils {

    private const val KEY_GENERATE_ALGORITHM = "AES"
    private const val CIPHER_ALGORITHM = KEY_GENERATE_ALGORITHM + "/CBC/PKCS5Padding"
    private const val BUFFER_SIZE = DEFAULT_BUFFER_SIZE

    private val ivByte = byteArrayOf(
        0x01, 0x0a, 0x4e, 0x3e, 0xee.toByte(), 0xb2.toByte(), 0xf4.toByte(), 0x5c,
        0x1f, 0x16, 0x0c, 0x37, 0xe5.toByte(), 0x1b, 0x3c, 0x16
    )

    // The key is the first 16 bytes of the seed, zero-padded.
    private fun generateSecretKey(seed: String = ""): SecretKey {
        val keySrc: ByteArray = seed.toByteArray()
        val keyBytes = ByteArray(16)

        // toByteArray encodes as UTF-8, so a name such as "report.pdf" gives 10 bytes copied into
        // slots 0 to 9. Longer names are cut to 16 bytes.
        System.arraycopy(keySrc, 0, keyBytes, 0, minOf(keySrc.size, 16))
        return SecretKeySpec(keyBytes, KEY_GENERATE_ALGORITHM)
    }

    /**
     * The returned stream owns the FileInputStream, and the caller must close it. The padding is
     * checked only when the end of the stream is reached.
     */
    fun decryptFile(file: File): InputStream {
        val mSecretKey: SecretKey = generateSecretKey(file.name)

        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, mSecretKey, IvParameterSpec(ivByte))

        return CipherInputStream(FileInputStream(file), cipher)
    }

    /**
     * The same decryption for a stream that was read elsewhere: [name] is the file name that the
     * key was made from.
     */
    fun decrypt(input: InputStream, name: String): InputStream {
        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.DECRYPT_MODE, generateSecretKey(name), IvParameterSpec(ivByte))

        return CipherInputStream(input, cipher)
    }

    /**
     * isCanceled is polled once per chunk. onProgressChanged receives the byte count of each
     * chunk, not a running total.
     */
    suspend fun downloadAndEncryptFile(
        responseBody: ResponseBody,
        file: File,
        isCanceled: suspend () -> Boolean = { false },
        onProgressChanged: (suspend (Long) -> Unit)? = null
    ) {
        val mSecretKey: SecretKey = generateSecretKey(file.name)

        val cipher = Cipher.getInstance(CIPHER_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, mSecretKey, IvParameterSpec(ivByte))

        responseBody.source().use { input ->
            CipherOutputStream(FileOutputStream(file), cipher).sink().buffer().use { output ->
                val buffer = ByteArray(BUFFER_SIZE)

                var size: Long
                // The also assigns the count to size before the comparison; read returns -1 once
                // the source is exhausted.
                while (input.read(buffer).toLong().also { size = it } != -1L) {
                    // After a cancel, the use blocks still close the output, so the bytes already
                    // encrypted stay in the file.
                    if (isCanceled()) break

                    onProgressChanged?.invoke(size)
                    output.write(buffer, 0, size.toInt())
                }
                // flush does not write the final padded block; that block is written only when use
                // closes the CipherOutputStream.
                output.flush()
            }
        }
    }

}
