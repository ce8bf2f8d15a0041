/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding using a fixed key and IV, passing the
 * ciphertext as Base64 text without line breaks. Each public method builds a fresh Cipher through
 * the private helper, so calls share no cipher state, and decrypt reverses encrypt.
 */
package com.lansanor.agilepro.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values the app keeps in its preferences (the password for the silent re-login, the
 * auth token): AES in CBC mode with the app's key, the result Base64 text.
 */
public class EncryptDecryptUtils {

    private static final byte[] KEY = "lansanor-agilepr".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "agilepro-storeiv".getBytes(StandardCharsets.UTF_8);

    /**
     * Key and parameter errors reach the caller as checked exceptions, while any other
     * GeneralSecurityException, such as an unavailable algorithm or padding, is wrapped in
     * IllegalStateException.
     */
    private Cipher cipher(int mode) throws InvalidKeyException, InvalidAlgorithmParameterException {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(IV));
            return cipher;
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String plainText) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // The text is UTF-8 encoded first, and PKCS5 padding rounds the result up to whole 16-byte
        // blocks, so a 5-byte input gives 16 bytes and a 16-byte input gives 32.
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }

    public String decrypt(String encryptedText) throws InvalidAlgorithmParameterException, InvalidKeyException,
            BadPaddingException, IllegalBlockSizeException {
        // Malformed Base64 makes decode throw IllegalArgumentException. A length that is not whole
        // blocks fails with IllegalBlockSizeException, and bad padding fails with
        // BadPaddingException.
        byte[] decrypted = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(encryptedText, Base64.NO_WRAP));
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
