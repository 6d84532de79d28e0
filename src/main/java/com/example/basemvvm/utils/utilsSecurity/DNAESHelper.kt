/*
 * Decrypts AES-CBC strings that carry a text IV in front of Base64 ciphertext, using the UTF-8
 * bytes of a secret as the key. decrypt expects PKCS5 padding and plain Base64. decryptNew skips
 * one leading character, accepts MIME Base64 with line breaks, and strips no padding.
 */
package com.example.basemvvm.utils.utilsSecurity

import android.util.Log
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DNAESHelper {
    // The first 16 characters are the IV, the rest is the Base64 ciphertext.
    fun decrypt(encryptedString: String, secret: String): String {
        // Input shorter than 16 characters throws here, and the IV is 16 bytes only when these
        // characters are single-byte in UTF-8.
        val iv = encryptedString.substring(0, 16).toByteArray()
        Log.d("DEC", "IV: $iv")

        val encryptedData = encryptedString.substring(16)
        Log.d("DEC", "encryptedData : $encryptedData")

        val encryptedBytes = Base64.getDecoder().decode(encryptedData)
        Log.d("DEC", "encryptedBytes : $encryptedBytes")

        // The secret must encode to 16, 24 or 32 bytes for AES-128, -192 or -256, or init throws.
        val key = secret.toByteArray(charset = Charsets.UTF_8)

        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

        val secretKeySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        Log.d("DEC", "ivSpec : $ivSpec")

        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        Log.d("DEC", "ivSpec : $decryptedBytes")

        return String(decryptedBytes, charset = Charsets.UTF_8)
    }

    // The first character is skipped, the next 16 are the IV, the rest is MIME Base64 ciphertext.
    fun decryptNew(encryptedString: String, secret: String): String {
        val iv = encryptedString.substring(1, 17).toByteArray(charset = Charsets.UTF_8)
        val encryptedData = encryptedString.substring(17)
        val encryptedBytes = Base64.getMimeDecoder().decode(encryptedData)
        val key = secret.toByteArray(charset = Charsets.UTF_8)
        // With NoPadding the decoded length must be a multiple of 16, and any padding bytes stay
        // in the returned text.
        val cipher = Cipher.getInstance("AES/CBC/NoPadding")

        val secretKeySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        Log.d("KEY", "Start Decrypt")
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivSpec)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        return String(decryptedBytes, charset = Charsets.UTF_8)
    }
}
