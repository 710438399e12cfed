/*
 * Encrypts chat text with AES in CBC mode and returns it together with the random IV used.
 * encryptValue builds a fresh 16-character IV through generateInitializationVector and passes it,
 * with a fixed key, to encrypt. It then pairs the IV text with the Base64 ciphertext so the two
 * can travel together.
 */
package com.nordevel.truemeds.presentation.utils

import android.annotation.SuppressLint
import java.nio.charset.Charset
import java.security.AlgorithmParameters
import java.security.SecureRandom
import java.util.Base64
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object ChatEncryption {
    /**
     * Wraps the IV in AlgorithmParameters before init and Base64-encodes the padded ciphertext.
     * With PKCS5 padding, 5 input bytes become 16 cipher bytes and 24 Base64 characters. Any
     * failure, such as an IV or key of the wrong length, is printed and returns null.
     */
    @SuppressLint("NewApi")
    private fun encrypt(plaintext: ByteArray, key: ByteArray, iv: ByteArray): String? {
        return try {
            val originalKey = SecretKeySpec(key, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val aesSpec = IvParameterSpec(iv)
            val params = AlgorithmParameters.getInstance("AES")
            params.init(aesSpec)
            cipher.init(Cipher.ENCRYPT_MODE, originalKey, params)
            Base64.getEncoder().encodeToString(cipher.doFinal(plaintext))
        } catch (e: java.lang.Exception) {
            println("Encryption exception in encrypt(): $e")
            null
        }
    }
    /**
     * Draws len characters from a 62-symbol alphanumeric set with SecureRandom and keeps the first
     * 16. Their UTF-8 bytes number exactly 16 because every character is ASCII. A len below 16
     * makes substring throw; the exception is caught and the method returns null.
     */
    private fun generateInitializationVector(len: Int): ByteArray? {
        /**
         * Generates a string with 16 Alphanumeric characters to be used as an Initialization Vector
         */
        var initializationVector: ByteArray? = null
        try {
            val ALLOWED_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456879".toCharArray()
            val random: Random = SecureRandom()
            val sb = StringBuilder()

            for (i in 0 until len) {
                sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.size)])
            }
            initializationVector = sb.toString().substring(0, 16).toByteArray(charset("UTF-8"))
        } catch (it: java.lang.Exception) {
            println("Error generating Initialization Vector: $it")
        }
        return initializationVector
    }

    /**
     * Returns null when the IV is null, because the !! throws inside the try. Otherwise the pair
     * is non-null, but its second value is null when encrypt fails. The IV string matches the IV
     * bytes exactly, since they are ASCII.
     */
    fun encryptValue(plainText: String): Pair<String, String?>? {
        return try {
            val key = "YOUR_16_BYTE_KEY".toByteArray(charset("UTF-8"))
            val iv = generateInitializationVector(16)
            val ivString = String(iv!!, charset("UTF-8"))
            val encryptedText =
                ChatEncryption.encrypt(plainText.toByteArray(charset("UTF-8")), key, iv)
            Pair(ivString, encryptedText)
        } catch (it:Exception) {
            null
        }
    }
}
