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
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityAlgorithm {
    private final String characterEncoding = "UTF-8";
    private final String cipherTransformation = "AES/CBC/PKCS5Padding";
    private final String aesEncryptionAlgorithm = "AES";
    private final SecureRandom random = new SecureRandom();

    private byte[] getKeyBytes(final String key) throws UnsupportedEncodingException {
        byte[] keyBytes = new byte[16];

        byte[] parameterKeyBytes = key.getBytes(characterEncoding);
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }

    // a fresh random IV + the cipher text
    private byte[] seal(final byte[] plainTextBytes, final byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        final byte[] initialVector = new byte[16];
        random.nextBytes(initialVector);
        final byte[] cipherText = encrypt(plainTextBytes, keyBytes, initialVector);
        return ByteBuffer.allocate(initialVector.length + cipherText.length).put(initialVector).put(cipherText).array();
    }

    public byte[] decrypt(final byte[] encrypted, final byte[] keyBytes,
                          final byte[] initialVector) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {


        Cipher cipher = Cipher.getInstance(cipherTransformation);
        SecretKeySpec keySpec = new SecretKeySpec(keyBytes, aesEncryptionAlgorithm);
        AlgorithmParameterSpec ivSpec = new IvParameterSpec(initialVector);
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
        final byte[] keyBytes = getKeyBytes(keyString);
        final byte[] decryptedBytes = decrypt(Arrays.copyOfRange(encryptedBytes, 16, encryptedBytes.length), keyBytes, Arrays.copyOfRange(encryptedBytes, 0, 16));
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

        final byte[] keyBytes = getKeyBytes(keyString);

        String encryptedtext = Base64.encodeToString(seal(plainTextBytes, keyBytes), Base64.DEFAULT);
        String encryptedpassword = Base64.encodeToString(seal(plainPasswordBytes, keyBytes), Base64.DEFAULT);

        return new SqliteHelper(encryptedtext, encryptedpassword);
    }
}
