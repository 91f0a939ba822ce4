/*
 * Encrypts and decrypts strings with AES under one fixed key held in a constant. encrypt returns
 * the ciphertext as Base64 text and decrypt reverses that path, so decrypt accepts only text
 * produced with the same key, transformation and charset.
 */
package com.renvenia.shyitiku.util;

import android.os.Build;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    private static final String ALGORITHM = "AES";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final String KEY = "AES_KEY_PLACEHOLDER_32_BYTES_000";

    public static String encrypt(String data) throws Exception {
        // String bytes use the platform default charset, both for the key here and for the
        // plaintext below.
        SecretKeySpec secretKey = new SecretKeySpec(KEY.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);
        byte[] encryptedBytes = cipher.doFinal(data.getBytes());
        return Base64.getEncoder().encodeToString(encryptedBytes);
    }

    public static String decrypt(String encryptedData) throws Exception {
        SecretKeySpec secretKey = new SecretKeySpec(KEY.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] decryptedBytes;
        // Picks the Base64 decoder by API level, because java.util.Base64 exists only from Android
        // O (API 26).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            decryptedBytes = cipher.doFinal(Base64.getDecoder().decode(encryptedData));
        } else {
            decryptedBytes = cipher.doFinal(android.util.Base64.decode(encryptedData, android.util.Base64.DEFAULT));
        }
        return new String(decryptedBytes);
    }
}
