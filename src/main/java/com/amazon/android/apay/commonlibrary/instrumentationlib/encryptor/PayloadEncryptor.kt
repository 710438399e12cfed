package com.amazon.android.apay.commonlibrary.instrumentationlib.encryptor

import android.util.Base64

import com.amazon.android.apay.commonlibrary.instrumentationlib.constants.ClientPublicKeys

import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts event payloads for the given client.
 *
 */
class PayloadEncryptor(private val clientId: String) {

    /**
     * Encrypts using AES & RSA
     * Get the client's public key from [ClientPublicKeys].
     * If no key exists for the provided clientId an exception is thrown.
     * Encrypt the data using a random iv with AES encrypter. And encrypt RandomKey using
     * Client's public key. Base64 encode the resulting byte arrays.
     * @param dataToBeEncrypted raw metric data that needs to be encrypted
     * @return Map<String, String> with AES encrypted data, IV, RSA encrypted RandomKey and client id
     */
    fun encrypt(dataToBeEncrypted: String): Map<String, String> {

        // Hybrid scheme: a fresh AES-256 key per call encrypts the data, and RSA encrypts only
        // that key.
        try {
            val keyGenerator = KeyGenerator.getInstance("AES")
            keyGenerator.init(256)
            val randomSecretKey = keyGenerator.generateKey()
            val aesCipher = Cipher.getInstance("AES/GCM/NoPadding")
            val secretKeySpec = SecretKeySpec(randomSecretKey.encoded, "AES")
            // GCM reports a block size of 16, giving a 16-byte IV; a new random IV is drawn on
            // every call so key/IV pairs never repeat.
            val iv = ByteArray(aesCipher.getBlockSize())
            val randomIvSpec = SecureRandom()
            randomIvSpec.nextBytes(iv)
            val ivSpec = IvParameterSpec(iv)
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivSpec)

            // GCM appends its authentication tag to the ciphertext, so the output is 16 bytes
            // longer than the UTF-8 input.
            val cipherText = aesCipher.doFinal(dataToBeEncrypted.toByteArray(Charsets.UTF_8))
            val sessionKey = randomSecretKey.getEncoded()
            // The !! throws NullPointerException for a clientId with no key; the outer catch
            // rewraps it as the AES error message.
            val clientKey = ClientPublicKeys.publicKeys[clientId]!!.toByteArray(Charsets.UTF_8)
            val x509KeySpec = X509EncodedKeySpec(Base64.decode(clientKey, Base64.NO_WRAP))
            val pbKeyFactory = KeyFactory.getInstance("RSA")
            val pbKeyObj = pbKeyFactory.generatePublic(x509KeySpec)
            val encryptedSessionKey: ByteArray
            try {
                // OAEP with SHA-1 must match the padding the receiving side uses to decrypt the
                // session key.
                val rsaCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
                rsaCipher.init(Cipher.ENCRYPT_MODE, pbKeyObj)
                encryptedSessionKey = rsaCipher.doFinal(sessionKey)
            } catch (ex: Exception) {
                throw Exception("Exception occured while encrypting session key using RSA encryption algorithm.", ex)
            }
            return buildEncryptedPayload(
                encryptedSessionKey = encryptedSessionKey,
                cipherText = cipherText,
                iv = iv
            )
        } catch (ex: Exception) {
            // Every failure, including the RSA wrapper above, is rethrown with this message, so
            // the cause chain identifies the actual step.
            throw Exception("Exception occurred while encrypting data using AES encryption algorithm.", ex)
        }
    }

    /**
     * Helper method to base64 encode secret key, iv and cipher text.
     *
     * @param encryptedSessionKey   encrypted key to be used for decryption
     * @param cipherText            generated cipher text after encryption
     * @param iv                    IV used in encryption
     */
    private fun buildEncryptedPayload(
        encryptedSessionKey: ByteArray,
        cipherText: ByteArray,
        iv: ByteArray): Map<String, String> {

        // URL-safe alphabet without padding or line breaks; the receiver must decode with the same
        // flags.
        val encryptedData = String(Base64.encode(
            cipherText,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        ), Charsets.UTF_8)
        val base64EncodedIv = String(Base64.encode(
            iv,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        ), Charsets.UTF_8)
        val base64EncodedEncryptedSessionKey = String(Base64.encode(
            encryptedSessionKey,
            Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING
        ), Charsets.UTF_8)

        // These key names form the payload contract with the receiver.
        return mapOf(
            "encryptedData" to encryptedData,
            "iv" to base64EncodedIv,
            "encryptedSessionKey" to base64EncodedEncryptedSessionKey,
            "clientId" to clientId
        )
    }
}
