/*
 * Encrypts and decrypts strings with a key stretched from a passphrase. PBKDF2 with HMAC-SHA1
 * turns the passphrase and a random 16-byte salt into a 128-bit AES key, and AES in CBC mode with
 * PKCS5 padding and a random 16-byte IV does the cipher work. Each sealed value is the salt, then
 * the IV, then the cipher text, Base64-encoded. That layout lets decrypt(String, String) rebuild
 * the same key from the passphrase and the stored salt. The byte-array encrypt and decrypt do the
 * raw AES step that both paths share.
 */
package com.lansanor.agilepro.view.fingerprint;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityAlgorithm {
    private final String characterEncoding = "UTF-8";
    private final String cipherTransformation = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm = "AES";
    /**
     * Sealing and opening must use the same count, so changing it leaves every value sealed before
     * unreadable.
     */
    private final int keyIterations = 100000;
    /**
     * One generator supplies both the salts and the IVs.
     */
    private final SecureRandom random = new SecureRandom();

    private byte[] getKeyBytes(final String key, final byte[] salt) throws NoSuchAlgorithmException, InvalidKeyException {
        try {
            // 128 is the key length in bits, giving 16 key bytes and so AES-128.
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(key.toCharArray(), salt, keyIterations, 128)).getEncoded();
        } catch (InvalidKeySpecException e) {
            // Rewrapped so callers see one exception type for a bad key or key spec.
            throw new InvalidKeyException(e);
        }
    }

    // salt + a fresh random IV + the cipher text
    private byte[] seal(final byte[] plainTextBytes, final byte[] keyBytes, final byte[] salt) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // CBC needs an IV of one AES block, 16 bytes; a fresh one on each call makes equal plain
        // texts seal to different bytes.
        final byte[] initialVector = new byte[16];
        random.nextBytes(initialVector);
        final byte[] cipherText = encrypt(plainTextBytes, keyBytes, initialVector);
        return ByteBuffer.allocate(salt.length + initialVector.length + cipherText.length).put(salt).put(initialVector).put(cipherText).array();
    }

    public byte[] decrypt(final byte[] encrypted, final byte[] keyBytes,
                          final byte[] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {


        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, aesEncryptionAlgorithm);
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(initialVector);
        // keyBytes must be a valid AES key length and initialVector 16 bytes, or init throws.
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);

        return cipher.doFinal(encrypted);
    }

    public byte[] encrypt(final byte[] plainTextBytes, final byte[] keyBytes,
                          final byte[] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, aesEncryptionAlgorithm);
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(initialVector);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
        return cipher.doFinal(plainTextBytes);
    }

    public String decrypt(final String encrypted, final String keyString)
            throws GeneralSecurityException, IOException {
        final byte[] encryptedBytes = Base64.decode(encrypted, Base64.DEFAULT);
        // The first 16 bytes are the salt that seal wrote, so the same passphrase yields the same
        // key.
        final byte[] keyBytes = getKeyBytes(keyString, Arrays.copyOfRange(encryptedBytes, 0, 16));
        // Bytes 16 to 31 are the IV and the rest is cipher text. A value shorter than 32 bytes
        // makes copyOfRange throw IllegalArgumentException, and a wrong passphrase usually fails
        // the padding check with BadPaddingException.
        final byte[] decryptedBytes = decrypt(Arrays.copyOfRange(encryptedBytes, 32, encryptedBytes.length), keyBytes, Arrays.copyOfRange(encryptedBytes, 16, 32));
        return new String(decryptedBytes, characterEncoding);
    }

    public SqliteHelper encrypt(final String plainText, final String plainPassword, final String keyString)
            throws UnsupportedEncodingException,
            InvalidKeyException, NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidAlgorithmParameterException,
            IllegalBlockSizeException, BadPaddingException {
        final byte[] plainTextBytes = plainText.getBytes(characterEncoding);
        final byte[] plainPasswordBytes = plainPassword.getBytes(characterEncoding);

        // One salt and key serve both strings, but seal draws a separate IV for each. Example: a
        // 3-byte text pads to 16 bytes of cipher text and seals to 16 + 16 + 16 = 48 bytes. Base64
        // encodes that as 64 characters, and the DEFAULT flag adds a line break.
        final byte[] salt = new byte[16];
        random.nextBytes(salt);
        final byte[] keyBytes = getKeyBytes(keyString, salt);

        String encryptedtext = Base64.encodeToString(seal(plainTextBytes, keyBytes, salt), Base64.DEFAULT);
        String encryptedpassword = Base64.encodeToString(seal(plainPasswordBytes, keyBytes, salt), Base64.DEFAULT);

        return new SqliteHelper(encryptedtext, encryptedpassword);
    }
}
