/*
 * Builds replies the way the server encrypts them and checks that TNConverter decrypts and parses
 * them. Bug lists use AES/CBC with PKCS5 padding and the bug key. Chat replies use AES/CBC with no
 * padding and the chat key, so the plain text is padded with spaces to whole 16-byte blocks. Input
 * that is not valid gives an empty list, or an empty user-side chat message.
 */
package com.example.basemvvm.utils.utilsSecurity

import com.example.basemvvm.utils.APIKeyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** Replies encrypted the way the server encrypts them, decrypted by the app's converter. */
@RunWith(RobolectricTestRunner::class)
class TNConverterTest {
    /**
     * Sixteen characters, one AES block, used as the IV and also sent in plain text at the front
     * of every reply.
     */
    private val ivText = "0123456789abcdef"

    /**
     * Encrypts with a key built from the given string's bytes, so the key string must be 16, 24 or
     * 32 bytes long for AES.
     */
    private fun encrypt(plain: ByteArray, key: String, transformation: String): ByteArray =
        Cipher.getInstance(transformation).run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(), "AES"), IvParameterSpec(ivText.toByteArray()))
            doFinal(plain)
        }

    /**
     * A bug reply is the IV text followed by the standard Base64 of the ciphertext.
     */
    private fun bugReply(json: String) =
        ivText + Base64.getEncoder().encodeToString(encrypt(json.toByteArray(), APIKeyHelper.getKeyBugs(), "AES/CBC/PKCS5Padding"))

    private fun chatReply(json: String): String {
        // NoPadding accepts only whole blocks, so the length is rounded up to a multiple of 16: a
        // 20-character reply becomes 32, and a 32-character one stays 32.
        val padded = json.padEnd((json.length + 15) / 16 * 16, ' ')
        // A chat reply has one leading character before the IV, and its MIME Base64 breaks lines
        // every 76 characters.
        return "x" + ivText + Base64.getMimeEncoder().encodeToString(encrypt(padded.toByteArray(), APIKeyHelper.getKeys(), "AES/CBC/NoPadding"))
    }

    @Test
    fun convertDecryptsBugList() {
        val bugs = TNConverter.convert(bugReply(
            """{"data":{"results":[{"name":"Apis mellifera","common_name":"Honey bee","confidence":0.9,""" +
                """"images":["http://127.0.0.1/images/bee.png"],"metadata":{"Color":"Yellow;Black","Harmful":"Stings"}}]},"error_code":0}"""))
        assertEquals(1, bugs.size)
        assertEquals("Honey bee", bugs[0].commonName)
        assertEquals("Yellow;Black", bugs[0].metadata.color)
        assertEquals("Stings", bugs[0].metadata.harmful)
    }

    @Test
    fun convertStringGivesBotMessage() {
        val chat = TNConverter.convertString(chatReply("""{"data":{"result":"Ladybirds eat aphids."}}"""))
        assertEquals("Ladybirds eat aphids.", chat.result)
        assertFalse(chat.isUser)
    }

    @Test
    fun badRepliesGiveEmptyResults() {
        // Text that is not a reply, and a valid reply whose data is null, both give an empty list
        // rather than an exception.
        assertTrue(TNConverter.convert("not an encrypted reply").isEmpty())
        assertTrue(TNConverter.convert(bugReply("""{"data":null}""")).isEmpty())
        // A chat reply that cannot be read gives an empty result with isUser true, unlike a real
        // bot message.
        val chat = TNConverter.convertString("garbage")
        assertEquals("", chat.result)
        assertTrue(chat.isUser)
    }
}
