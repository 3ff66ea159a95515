/*
 * Encrypts and decrypts strings with triple DES in CBC mode with PKCS5 padding, using the
 * companion's fixed key and IV; encrypt returns the ciphertext as single-line Base64 and decrypt
 * reverses that. Each call builds a fresh key and Cipher, so calls share no cipher state.
 */
package com.belrefen.common.util

import android.util.Base64
import android.util.Log
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESedeKeySpec
import javax.crypto.spec.IvParameterSpec

/**
 * 功能 ：3des加解密工具
 *
 */
@Suppress("DEPRECATION")
class Des3Util {

    companion object {
        // 密钥
        const val SECRET_KEY = "123456789012345678901234"

        // 向量
        const val IV = "01234567"

        // 加解密统一使用的算法/模式/填充
        const val TRANSFORMATION = "desede/CBC/PKCS5Padding"
    }

    /**
     * Unlike decrypt, errors here propagate to the caller.
     */
    @Throws(Exception::class)
    fun encrypt(plainText: String): String {
        val deskey: SecretKey
        // DESedeKeySpec takes the first 24 key bytes and throws if fewer are given.
        val spec = DESedeKeySpec(SECRET_KEY.toByteArray())
        val keyfactory = SecretKeyFactory.getInstance("desede")
        deskey = keyfactory.generateSecret(spec)

        val cipher = Cipher.getInstance(TRANSFORMATION)
        val ips = IvParameterSpec(IV.toByteArray())
        cipher.init(Cipher.ENCRYPT_MODE, deskey, ips)
        val encryptData = cipher.doFinal(plainText.toByteArray())

        return String(Base64.encode(encryptData, Base64.NO_WRAP))
    }

    fun decrypt(encryptText: String?): String {
        if (null == encryptText || encryptText.isEmpty())
            return ""
        try {
            val deskey: SecretKey
            val spec = DESedeKeySpec(SECRET_KEY.toByteArray())
            val keyfactory = SecretKeyFactory.getInstance("desede")
            deskey = keyfactory.generateSecret(spec)

            val cipher = Cipher.getInstance(TRANSFORMATION)
            val ips = IvParameterSpec(IV.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, deskey, ips)

            val decryptData = cipher.doFinal(
                Base64.decode(
                    encryptText,
                    Base64.NO_WRAP)
            )

            return String(decryptData)
        } catch (e: Exception) {
            // Any failure is logged and yields an empty string, so callers cannot tell a failed
            // decryption from an empty plaintext.
            Log.e("decode is error", encryptText, e)
        }

        return ""
    }
}
