package melmevio.mybhima.register.usecase

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * AES-128/CBC with the key doubling as IV, so the same text and key always give the same
 * Base64 string; the back end decrypts passwords with the same key.
 */
class EncryptDecrypt @Inject constructor() {

    val keyValue = "mYbH1mA#3cReT#16"

    fun encrypt(text: String): String = encrypt(text, keyValue)

    fun encrypt(text: String, key: String): String {
        val keyBytes = key.toByteArray(Charsets.UTF_8).copyOf(16)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytes, "AES"), IvParameterSpec(keyBytes))
        return Base64.encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
