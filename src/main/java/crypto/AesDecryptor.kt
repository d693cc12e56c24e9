/*
 * Decrypts a wrapped AES-CBC ciphertext string into bytes. The wrapper text around the payload is
 * cut off, and the rest is passed through Clock.wrap and Base64-decoded. The result is decrypted
 * with PKCS5 padding under a key hashed with SHA-256. The plaintext is read as UTF-8, passed
 * through Clock.wrap again, and a copy of its bytes is returned.
 */
package crypto

import android.util.Base64
import app.bytes.Clock
import app.codec.CipherDefaults
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class AesDecryptor {
    companion object {
        @JvmStatic
        @Throws(
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
        )
        fun decrypt(toDecryptCipherText: String): ByteArray {

            //remove the first 7 and the last 1 character of the string
            val decryptDefaults = CipherDefaults.DEFAULT
            // Input of fewer than eight characters makes substring throw
            // StringIndexOutOfBoundsException.
            val finalToDecryptStr = toDecryptCipherText.substring(7, toDecryptCipherText.length - 1)

            // SHA-256 always yields 32 bytes, so the key is always 256 bits long whatever the
            // length of the decoded key bytes.
            val digest = MessageDigest.getInstance("SHA-256")
            val secretKeyValue = Base64.decode("", Base64.DEFAULT)

            //derive the 256-bit key from the SHA-256 digest of the key bytes

            val secretKey = SecretKeySpec(digest.digest(secretKeyValue), "AES")


            val finalToDecryptWrapped = Clock.wrap(finalToDecryptStr)
            // Arrays.copyOf gives a new array, separate from the one the wrapper holds.
            val finalToDecryptByte = Arrays.copyOf(finalToDecryptWrapped.bytes, finalToDecryptWrapped.bytes.size)


            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(EMPTY_IV))
            // Malformed Base64 raises IllegalArgumentException from android.util.Base64, which is
            // not among the declared exceptions; wrong key or corrupt data usually ends in
            // BadPaddingException from doFinal.
            val plainText = cipher.doFinal(Base64.decode(finalToDecryptByte, Base64.DEFAULT))


            //convert the decrypted bytes to a string and wrap it again as bytes
            val decryptedWrapped = Clock.wrap(String(plainText, Charsets.UTF_8))
            // The caller gets its own copy of the re-wrapped plaintext bytes.
            val decryptedByte = Arrays.copyOf(decryptedWrapped.bytes, decryptedWrapped.bytes.size)


            return decryptedByte
        }

        @JvmField
        val EMPTY_IV: ByteArray = byteArrayOf()
    }

}
